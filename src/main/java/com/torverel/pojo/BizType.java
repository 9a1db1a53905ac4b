package com.torverel.pojo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "biz_type")
public class BizType {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer busintypeid;

	private String busintypecode;

	private String busintypename;

	public Integer getBusintypeid() {
		return busintypeid;
	}

	public void setBusintypeid(Integer busintypeid) {
		this.busintypeid = busintypeid;
	}

	public String getBusintypecode() {
		return busintypecode;
	}

	public void setBusintypecode(String busintypecode) {
		this.busintypecode = busintypecode;
	}

	public String getBusintypename() {
		return busintypename;
	}

	public void setBusintypename(String busintypename) {
		this.busintypename = busintypename;
	}
}
