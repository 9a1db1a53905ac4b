/*
 * Counts and pages BizType rows that match an optional code fragment and an optional name
 * fragment, using the inherited count and paged-query helpers. Both methods append the same
 * filters, so the count agrees with the rows that paging walks through.
 */
package com.torverel.web.dictionary.dao;

import com.torverel.base.TorverelBaseDao;
import com.torverel.pojo.BizType;
import com.torverel.web.dictionary.condition.SearchCondition;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class BizTypeDao extends TorverelBaseDao {
	
	/**
	 * <p>
	 * 描述：查询所有信息个数
	 * </p>
	 * @param condition
	 * @return
	 * @throws Exception
	 */
	public int countBizTypes(SearchCondition condition) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append("select count(t) from BizType t where 1=1");
		//编码存在
		if(condition.getBizTypeCode()!=null && condition.getBizTypeCode().length()>0){
			// Each present field becomes a substring match as %value%. Only quotes are escaped, so
			// a % or _ in the input keeps its LIKE meaning. A null or empty field adds no clause.
			sb.append(" and t.busintypecode like '%"+escapeHql(condition.getBizTypeCode())+"%'");
		}
		//名称存在
		if(condition.getBizTypeName()!=null && condition.getBizTypeName().length()>0){
			sb.append(" and t.busintypename like '%"+escapeHql(condition.getBizTypeName())+"%'");
		}
		return countByHql(sb.toString());
	}
	
	/**
	 * <p>
	 * 描述：查询一页所有信息
	 * </p>
	 * @param condition
	 * @param start
	 * @param page
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<BizType> listBizTypes(SearchCondition condition, int start, int page) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append("from BizType t where 1=1");
		//编码存在
		if(condition.getBizTypeCode()!=null && condition.getBizTypeCode().length()>0){
			sb.append(" and t.busintypecode like '%"+escapeHql(condition.getBizTypeCode())+"%'");
		}
		//名称存在
		if(condition.getBizTypeName()!=null && condition.getBizTypeName().length()>0){
			sb.append(" and t.busintypename like '%"+escapeHql(condition.getBizTypeName())+"%'");
		}
		// Highest busintypeid first.
		sb.append(" order by t.busintypeid desc");
		return findByHQLWithPage(sb.toString(), start, page);
	}

	/**
	 * 转义HQL字符串字面量中的单引号
	 */
	private static String escapeHql(String value) {
		// Each ' becomes '' so the value stays inside its quoted literal; null is returned
		// unchanged.
		return value == null ? null : value.replace("'", "''");
	}

}
