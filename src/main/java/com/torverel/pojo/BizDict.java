package com.torverel.pojo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "biz_dict")
public class BizDict {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer dictid;

	private String busintypecode;

	private String businname;

	public Integer getDictid() {
		return dictid;
	}

	public void setDictid(Integer dictid) {
		this.dictid = dictid;
	}

	public String getBusintypecode() {
		return busintypecode;
	}

	public void setBusintypecode(String busintypecode) {
		this.busintypecode = busintypecode;
	}

	public String getBusinname() {
		return businname;
	}

	public void setBusinname(String businname) {
		this.businname = businname;
	}
}
