/*
 * Service for dictionary entries that hands each call to BizDictDao inside a Spring transaction
 * and keeps no state besides the injected DAO. Writes (add, update, delete, deleteAll) run with
 * REQUIRED propagation, joining the caller's transaction or starting one, and roll back on any
 * Exception, checked ones included. Reads run with NOT_SUPPORTED and readOnly, so any caller
 * transaction is suspended while they query.
 */
package com.torverel.web.dictionary.service.impl;

import com.torverel.pojo.BizDict;
import com.torverel.web.dictionary.dao.BizDictDao;
import com.torverel.web.dictionary.service.IBizDictService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BizDictServiceImpl implements IBizDictService {
    @Autowired
    private BizDictDao bizdictDao;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Integer add(BizDict bizdict) throws Exception {
        // The cast assumes save hands back the generated key as an Integer; any other key type
        // fails here with a ClassCastException after the insert.
        return (Integer) bizdictDao.save(bizdict);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public boolean update(BizDict bizdict) throws Exception {
        return bizdictDao.update(bizdict);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public boolean delete(BizDict bizdict) throws Exception {
        return bizdictDao.delete(bizdict);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public BizDict getBizDictById(Integer bizdictId) throws Exception {
        // get is looked up by entity class and id, and its result is cast to BizDict.
        return (BizDict) bizdictDao.get(BizDict.class, bizdictId);
    }
    
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public BizDict getBizDictByName(String bizTypeCode,String bizdictName) throws Exception {
        return bizdictDao.getBizDictByName(bizTypeCode,bizdictName);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public int countBizDicts(String bizTypeCode) throws Exception {
        return bizdictDao.countBizDicts(bizTypeCode);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public List<BizDict> listBizDicts(String bizTypeCode, int start, int page) throws Exception {
        // start and page go to the DAO unchanged, so their meaning is the DAO's.
        return bizdictDao.listBizDicts(bizTypeCode, start, page);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public List<BizDict> getBizDictListByTypeCode(String bizTypeCode) throws Exception {
        return bizdictDao.getBizDictListByTypeCode(bizTypeCode);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public boolean deleteAll(List<BizDict> list) throws Exception {
        // Every deletion in the list runs in this one transaction, so an exception thrown part way
        // rolls back the earlier ones too.
        return bizdictDao.deleteAll(list);
    }

}
