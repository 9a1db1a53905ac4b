package com.torverel.pojo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "cfg_info")
public class CfgInfo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer cfgId;

	private String cfgTypeCode;

	private String cfgCode;

	private String cfgValue;

	public Integer getCfgId() {
		return cfgId;
	}

	public void setCfgId(Integer cfgId) {
		this.cfgId = cfgId;
	}

	public String getCfgTypeCode() {
		return cfgTypeCode;
	}

	public void setCfgTypeCode(String cfgTypeCode) {
		this.cfgTypeCode = cfgTypeCode;
	}

	public String getCfgCode() {
		return cfgCode;
	}

	public void setCfgCode(String cfgCode) {
		this.cfgCode = cfgCode;
	}

	public String getCfgValue() {
		return cfgValue;
	}

	public void setCfgValue(String cfgValue) {
		this.cfgValue = cfgValue;
	}
}
