/*
 * Holds three search fields for business types and dictionaries, keeping each one in encoded form.
 * Every setter stores Coder.getEncodeStr of its argument with UTF-8. Each plain getter returns
 * Coder.getDecodeStr of the stored value. Each getE getter applies getEncodeStr again to the
 * already encoded field.
 */
package com.torverel.web.dictionary.condition;

import com.torverel.base.Coder;

public class SearchCondition {

	private String bizTypeCode;
	
	private String bizTypeName;
	
	private String bizDictName;

	public String getBizTypeCode() {
		return Coder.getDecodeStr(bizTypeCode, "UTF-8");
	}

	public void setBizTypeCode(String bizTypeCode) {
		this.bizTypeCode = Coder.getEncodeStr(bizTypeCode, "UTF-8");
	}

	public String getEbizTypeCode() {
		// Encodes the already encoded field, giving two layers of encoding over the value passed
		// to the setter.
		return Coder.getEncodeStr(bizTypeCode, "UTF-8");
	}
	
	public String getBizTypeName() {
		return Coder.getDecodeStr(bizTypeName, "UTF-8");
	}

	public void setBizTypeName(String bizTypeName) {
		this.bizTypeName = Coder.getEncodeStr(bizTypeName, "UTF-8");
	}

	public String getEbizTypeName() {
		return Coder.getEncodeStr(bizTypeName, "UTF-8");
	}
	
	public String getBizDictName() {
		return Coder.getDecodeStr(bizDictName, "UTF-8");
	}

	public void setBizDictName(String bizDictName) {
		this.bizDictName = Coder.getEncodeStr(bizDictName, "UTF-8");
	}

	public String getEbizDictName() {
		return Coder.getEncodeStr(bizDictName, "UTF-8");
	}
	
}
