#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes into target/classes) and runs
# aapt over the app's resources and theirs, writing R for the app and every library package.
set -e
target=$1
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-x"
resdirs=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-x/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resdirs+=(-S "$dir/res")
        pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        packages+=("$pkg")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${resdirs[@]}" \
    $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_" \
    --extra-packages "$extra"
