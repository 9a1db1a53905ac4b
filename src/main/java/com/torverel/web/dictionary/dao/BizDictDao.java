/*
 * Builds HQL queries over BizDict items, optionally filtered by an exact type code, and runs them
 * through the inherited count, paged, single-object and list helpers. Each query starts with
 * "where 1=1" so each filter can be appended as an " and" clause. Each value goes through
 * escapeHql before it is placed inside quotes.
 */
package com.torverel.web.dictionary.dao;

import com.torverel.base.TorverelBaseDao;
import com.torverel.pojo.BizDict;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>描述：字典字典项DAO</p>
 */
@Repository
public class BizDictDao extends TorverelBaseDao {

	/**
	 * <p>
	 * 描述：查询所有信息个数
	 * </p>
	 * @param bizTypeCode
	 * @return
	 * @throws Exception
	 */
	public int countBizDicts(String bizTypeCode) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append("select count(m) from BizDict m where 1=1");
		//字典编码存在
		if(bizTypeCode!=null && bizTypeCode.length()>0){
			sb.append(" and m.busintypecode = '"+escapeHql(bizTypeCode)+"'");
		}
		return countByHql(sb.toString());
	}
	
	/**
	 * <p>
	 * 描述：查询一页所有信息
	 * </p>
	 * @param bizTypeCode
	 * @param start
	 * @param page
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<BizDict> listBizDicts(String bizTypeCode, int start, int page) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append("from BizDict m where 1=1");
		//字典编码存在
		if(bizTypeCode!=null && bizTypeCode.length()>0){
			sb.append(" and m.busintypecode = '"+escapeHql(bizTypeCode)+"'");
		}
		// Pages come in descending dictid order.
		sb.append(" order by m.dictid desc");
		return findByHQLWithPage(sb.toString(), start, page);
	}
	
	/**
	 * <p>
	 * 描述：根据名称查询辅助词典项表
	 * </p>
	 * @param bizdictName
	 * @return BizDict
	 * @throws Exception
	 */
	public BizDict getBizDictByName(String bizTypeCode,String bizdictName) throws Exception{
		StringBuilder sb = new StringBuilder();
		// Without a type code no query runs and null is returned, so a name is only looked up
		// within one type.
		if(bizTypeCode!=null&&bizTypeCode.length()>0){
			sb.append("from BizDict m where 1=1");
			sb.append(" and m.busintypecode = '"+escapeHql(bizTypeCode)+"'");
			sb.append(" and m.businname = '"+escapeHql(bizdictName)+"'");
			return (BizDict) findObjByHql(sb.toString());
		}
		return null;
	}

	/**
	 * <p>描述：根据词典类型编码查询词典项信息</p>
	 * @param bizTypeCode
	 * @return List&lt;BizDict&gt;
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<BizDict> getBizDictListByTypeCode(String bizTypeCode) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append("from BizDict m where 1=1");
		//字典编码存在
		if(bizTypeCode!=null && bizTypeCode.length()>0){
			sb.append(" and m.busintypecode = '"+escapeHql(bizTypeCode)+"'");
		}
		return findByHQL(sb.toString());
	}

	/**
	 * 转义HQL字符串字面量中的单引号
	 */
	private static String escapeHql(String value) {
		// Doubling each single quote keeps the value inside the HQL string literal, so O'Neil
		// becomes O''Neil; null passes through unchanged.
		return value == null ? null : value.replace("'", "''");
	}

}
