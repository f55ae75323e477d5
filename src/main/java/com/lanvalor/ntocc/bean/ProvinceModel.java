/*
 * Holds a region name, a code and a list of CityModel children. Accessors are named differently
 * from fields: getName uses countyName, getCode uses countyCode and getCityList uses children.
 */
package com.lanvalor.ntocc.bean;

import java.util.List;

public class ProvinceModel {
	private String countyName;
	private List<CityModel> children; 
	private String countyCode;
	
	public String getCode() {
		return countyCode;
	}

	public void setCode(String code) {
		this.countyCode = code;
	}

	public ProvinceModel() {
		super();
	}

	/**
	 * Sets only the name and children, so the code stays null until setCode is called.
	 */
	public ProvinceModel(String name, List<CityModel> cityList) {
		super();
		this.countyName = name;
		this.children = cityList;
	}

	public String getName() {
		return countyName;
	}

	public void setName(String name) {
		this.countyName = name;
	}

	public List<CityModel> getCityList() {
		return children;
	}

	public void setCityList(List<CityModel> cityList) {
		this.children = cityList;
	}

	@Override
	public String toString() {
		return "ProvinceModel [name=" + countyName + ", cityList=" + children + "]";
	}

}
