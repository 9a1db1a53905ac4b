/*
 * Service contract for dictionary types, backing the type controller's listing, lookups and
 * writes.
 */
package com.torverel.web.dictionary.service;

import com.torverel.pojo.BizType;
import com.torverel.web.dictionary.condition.SearchCondition;

import java.util.List;

public interface IBizTypeService {

    public Integer add(BizType biztype) throws Exception;

    public boolean update(BizType biztype) throws Exception;

    public boolean delete(BizType biztype) throws Exception;

    public BizType getBizTypeById(Integer id) throws Exception;

    /**
     * The controller treats a null result as meaning the code is free for an add or a changed
     * update.
     */
    public BizType getBizTypeByCode(String code) throws Exception;

	public int countBizTypes(SearchCondition condition) throws Exception;

	public List<BizType> listBizTypes(SearchCondition condition, int start, int page) throws Exception;

}
