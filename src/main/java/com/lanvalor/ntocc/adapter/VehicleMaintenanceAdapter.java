/*
 * Lists vehicle repair requests with plate, title, repair type, approval status and details, and
 * hands row taps to a VehicleMaintenanceInterface that the caller supplies. convert maps numeric
 * codes to fixed labels and decides whether the upload entry lay_go_up is offered. Both click
 * handlers read the interface field when tapped, not when bound, so setting it after the list is
 * shown still takes effect; while it is null, taps do nothing.
 */
package com.lanvalor.ntocc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.bean.VehicleMaintenanceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VehicleMaintenanceAdapter extends BaseQuickAdapter<VehicleMaintenanceBean, BaseViewHolder> {

    Context context;
    /**
     * Receives the detail and upload taps; it is null until setVehicleMaintvenanceInterface is
     * called.
     */
    private VehicleMaintenanceAdapter.VehicleMaintenanceInterface vehicleMaintvenanceInterface;

    public VehicleMaintenanceAdapter.VehicleMaintenanceInterface getVehicleMaintvenanceInterface() {
        return vehicleMaintvenanceInterface;
    }

    public void setVehicleMaintvenanceInterface(VehicleMaintenanceAdapter.VehicleMaintenanceInterface vehicleMaintvenanceInterface) {
        this.vehicleMaintvenanceInterface = vehicleMaintvenanceInterface;
    }

    public VehicleMaintenanceAdapter(Context mContext, List<VehicleMaintenanceBean> mList) {
        super(R.layout.adapter_vehicle_maintenance,mList);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleMaintenanceBean item) {
        helper.setText(R.id.txt_title,item.getNumberPlate());
        helper.setText(R.id.txt_count,item.getTitle());
        LinearLayout lay_go_detail = helper.getView(R.id.lay_go_detail);
        LinearLayout lay_go_up = helper.getView(R.id.lay_go_up);

        TextView txt_type = helper.getView(R.id.txt_type);
        // Codes 1, 2 and 0 each pick a label; any other code leaves txt_type as it was.
        if(item.getRepairType()== 1){
            txt_type.setText("内部车辆");
        }else if(item.getRepairType() == 2){
            txt_type.setText("外出维修");
        }else if(item.getRepairType() == 0){
            txt_type.setText("中途车坏");
        }
        TextView txt_zhuangtai = helper.getView(R.id.txt_zhuangtai);
        // lay_go_up is shown only when status is 1 and isReportComplete is 0, as for an approved
        // request whose report is not yet uploaded. Statuses 2 and 0 hide it, and any other status
        // code leaves both the label and the visibility as they were.
        if(item.getStatus()== 1){
            txt_zhuangtai.setText("已通过");
            //司机上传数据 0未上传 1已上传
            if(item.getIsReportComplete() == 0){
                lay_go_up.setVisibility(View.VISIBLE);
            }else{
                lay_go_up.setVisibility(View.GONE);
            }

        }else if(item.getStatus() == 2){
            txt_zhuangtai.setText("已拒绝");
            lay_go_up.setVisibility(View.GONE);
        }else if(item.getStatus() == 0){
            txt_zhuangtai.setText("审批中");
            lay_go_up.setVisibility(View.GONE);
        }
        helper.setText(R.id.txt_detail,item.getDetails());
        // Each bind replaces the previous listeners with new ones that capture this row's item, so
        // a recycled view reports the record it currently shows.
        lay_go_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vehicleMaintvenanceInterface != null) {
                    vehicleMaintvenanceInterface.GoDetail(item);
                }
            }
        });
        lay_go_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vehicleMaintvenanceInterface != null) {
                    vehicleMaintvenanceInterface.GoUp(item);
                }
            }
        });
    }

    /**
     * The screen hosting the list implements this: GoDetail gets the record from a detail tap, and
     * GoUp gets the record from an upload tap.
     */
    public interface VehicleMaintenanceInterface{
        void GoDetail(VehicleMaintenanceBean item);
        void GoUp(VehicleMaintenanceBean item);
    }
}
