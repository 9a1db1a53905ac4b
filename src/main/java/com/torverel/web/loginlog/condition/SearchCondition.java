/*
 * Holds the user-name filter for login-log searches, stored in the encoded form that Coder
 * produces with UTF-8. The setter encodes, the getter decodes, and getEuserName encodes the stored
 * value once more.
 */
package com.torverel.web.loginlog.condition;

import com.torverel.base.Coder;

/**
 * 查询条件
 */
public class SearchCondition {
    private String userName; // 用户名（编码后存储）

    public String getUserName() {
        return Coder.getDecodeStr(userName, "UTF-8");
    }

    public void setUserName(String userName) {
        this.userName = Coder.getEncodeStr(userName, "UTF-8");
    }

    /**
     * 返回再次编码后的userName
     * @return
     */
    public String getEuserName() {
        return Coder.getEncodeStr(userName, "UTF-8");
    }
    
    
}
