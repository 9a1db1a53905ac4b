/*
 * Service contract for dictionary items. The type controller calls getBizDictListByTypeCode and
 * then deleteAll to remove a type's items before it removes the type.
 */
package com.torverel.web.dictionary.service;

import com.torverel.pojo.BizDict;

import java.util.List;

public interface IBizDictService {

    public Integer add(BizDict bizdict) throws Exception;

    public boolean update(BizDict bizdict) throws Exception;

    public boolean delete(BizDict bizdict) throws Exception;
    
    /**
     * The type controller calls this only with a non-empty list.
     */
    boolean deleteAll(List<BizDict> bizdictList) throws Exception;

    public BizDict getBizDictById(Integer id) throws Exception;

    public List<BizDict> getBizDictListByTypeCode(String typeCode) throws Exception;

    public BizDict getBizDictByName(String typeCode,String name) throws Exception;

	public int countBizDicts(String bizTypeCode) throws Exception;

	public List<BizDict> listBizDicts(String bizTypeCode, int start, int page) throws Exception;

}
