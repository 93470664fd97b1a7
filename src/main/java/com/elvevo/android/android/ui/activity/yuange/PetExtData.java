/*
 * Holds a pet id, a figure string and six flag strings, all exposed through plain getters and
 * setters with no validation.
 */
package com.elvevo.android.android.ui.activity.yuange;

public class PetExtData {
	private String petid;
	/**
	 * The six flag fields default to "0" only when the no-arg constructor is used; petid and
	 * figure start null.
	 */
	private String isjueyu="0";
	private String ismianyi="0";
	private String isquchong="0";
	private String isfriendly="0";
	private String figure;
	private String istigong="0";
	private String istigongFood="0";
	public PetExtData() {
	}
	/**
	 * Assigns every argument as given, so passing null here replaces the "0" default with null.
	 */
	public PetExtData(String petid, String isjueyu, String ismianyi,
			String isquchong, String isfriendly, String figure, String istigong,
			String istigongFood) {
		this.petid = petid;
		this.isjueyu = isjueyu;
		this.ismianyi = ismianyi;
		this.isquchong = isquchong;
		this.isfriendly = isfriendly;
		this.figure = figure;
		this.istigong = istigong;
		this.istigongFood = istigongFood;
	}
	public String getPetid() {
		return petid;
	}
	public void setPetid(String petid) {
		this.petid = petid;
	}
	public String getIsjueyu() {
		return isjueyu;
	}
	public void setIsjueyu(String isjueyu) {
		this.isjueyu = isjueyu;
	}
	public String getIsmianyi() {
		return ismianyi;
	}
	public void setIsmianyi(String ismianyi) {
		this.ismianyi = ismianyi;
	}
	public String getIsquchong() {
		return isquchong;
	}
	public void setIsquchong(String isquchong) {
		this.isquchong = isquchong;
	}
	public String getIsfriendly() {
		return isfriendly;
	}
	public void setIsfriendly(String isfriendly) {
		this.isfriendly = isfriendly;
	}
	public String getFigure() {
		return figure;
	}
	public void setFigure(String figure) {
		this.figure = figure;
	}
	public String getIstigong() {
		return istigong;
	}
	public void setIstigong(String istigong) {
		this.istigong = istigong;
	}
	public String getIstigongFood() {
		return istigongFood;
	}
	public void setIstigongFood(String istigongFood) {
		this.istigongFood = istigongFood;
	}
	@Override
	public String toString() {
		// Lists all eight fields, and null fields print as null.
		return "PetExtData [petid=" + petid + ", isjueyu=" + isjueyu
				+ ", ismianyi=" + ismianyi + ", isquchong=" + isquchong
				+ ", isfriendly=" + isfriendly + ", figure=" + figure
				+ ", istigong=" + istigong + ", istigongFood=" + istigongFood
				+ "]";
	}
	
}
