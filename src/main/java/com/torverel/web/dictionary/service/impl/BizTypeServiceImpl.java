/*
 * Service for business types that hands each call to BizTypeDao inside a Spring transaction.
 * Writes join or start a REQUIRED transaction and roll back on any Exception. Reads suspend any
 * caller transaction through NOT_SUPPORTED and readOnly. The count and list methods take the same
 * SearchCondition, so a caller can size a pager from one and fill it from the other.
 */
package com.torverel.web.dictionary.service.impl;

import com.torverel.pojo.BizType;
import com.torverel.web.dictionary.condition.SearchCondition;
import com.torverel.web.dictionary.dao.BizTypeDao;
import com.torverel.web.dictionary.service.IBizTypeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BizTypeServiceImpl implements IBizTypeService {
    @Autowired
    private BizTypeDao bizTypeDao;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public Integer add(BizType biztype) throws Exception {
        // The cast assumes save returns the generated key as an Integer.
        return (Integer) bizTypeDao.save(biztype);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public boolean update(BizType biztype) throws Exception {
        return bizTypeDao.update(biztype);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public boolean delete(BizType biztype) throws Exception {
        return bizTypeDao.delete(biztype);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public BizType getBizTypeById(Integer biztypeId) throws Exception {
        return (BizType) bizTypeDao.get(BizType.class, biztypeId);
    }
    
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public BizType getBizTypeByCode(String biztypeCode) throws Exception {
        // "busintypecode" is passed to findByName as the property to match, so it must stay in
        // step with the BizType mapping; the result is cast to BizType.
        return (BizType) bizTypeDao.findByName(BizType.class, "busintypecode", biztypeCode);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public int countBizTypes(SearchCondition condition) throws Exception {
        return bizTypeDao.countBizTypes(condition);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public List<BizType> listBizTypes(SearchCondition condition, int start, int page) throws Exception {
        // start and page go through unchanged to the DAO's paging query.
        return bizTypeDao.listBizTypes(condition, start, page);
    }
}
