/*
 * Builds HQL queries over CfgInfo by string concatenation and runs them through the inherited
 * findByHQL and findObjByHql helpers. Each argument passes through escapeHql before being placed
 * inside a quoted literal.
 */
package com.torverel.web.cfgmanage.dao;

import com.torverel.base.TorverelBaseDao;
import com.torverel.pojo.CfgInfo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CfgManageDao extends TorverelBaseDao {
	
	/**
	 * 根据配置信息类型检索配置信息
	 * @param typeCode 配置信息类型
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<CfgInfo> listCfgInfos(String typeCode) throws Exception {
		
		StringBuilder sb = new StringBuilder();
		// "1=1" lets every following condition start with " and", whatever the order of the
		// conditions.
		sb.append("from CfgInfo c where 1=1");
		sb.append(" and c.cfgTypeCode ='" + escapeHql(typeCode) + "'");
		// Returns the highest cfgId first.
		sb.append(" order by c.cfgId desc");
		
		return this.findByHQL(sb.toString());
	}
	
	/**
	 * 根据配置信息类型和代码获取配置信息
	 * @param typeCode
	 * @param cfgCode
	 * @return
	 * @throws Exception
	 */
	public CfgInfo getCfgInfoByTypeAndCode(String typeCode,String cfgCode) throws Exception{
		
		StringBuilder sb = new StringBuilder();
		sb.append("from CfgInfo c where 1=1");
		sb.append(" and c.cfgTypeCode ='" + escapeHql(typeCode) + "'");
		sb.append(" and c.cfgCode ='" + escapeHql(cfgCode) + "'");
		
		return (CfgInfo) this.findObjByHql(sb.toString());
		
	}
	
	// 转义HQL字符串字面量中的单引号
	private static String escapeHql(String value) {
		// Doubling each quote keeps the value inside its literal, so a'b becomes a''b. Null stays
		// null, and the caller's concatenation then inserts the text null.
		return value == null ? null : value.replace("'", "''");
	}
}
