/*
 * Implements ICfgManageService by delegating each call to CfgManageDao, adding only transaction
 * settings and result casts. Reads run with NOT_SUPPORTED and readOnly, so any current transaction
 * is suspended while they run. Writes use REQUIRED with rollbackFor Exception, so checked
 * exceptions thrown by the DAO roll back too, not only the unchecked ones Spring rolls back by
 * default.
 */
package com.torverel.web.cfgmanage.service.impl;

import com.torverel.pojo.CfgInfo;
import com.torverel.web.cfgmanage.dao.CfgManageDao;
import com.torverel.web.cfgmanage.service.ICfgManageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CfgManageServiceImpl implements ICfgManageService {

	@Autowired
	private CfgManageDao cfgManageDao;
	
	@Override
	@Transactional(propagation=Propagation.NOT_SUPPORTED,readOnly=true)
	public List<CfgInfo> listCfgInfos(String typeCode) throws Exception {
		return cfgManageDao.listCfgInfos(typeCode);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public Integer add(CfgInfo cfginfo) throws Exception {
		// The save result is cast to Integer; an identifier of any other type throws
		// ClassCastException here.
		return (Integer) cfgManageDao.save(cfginfo);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public boolean update(CfgInfo cfginfo) throws Exception {
		return cfgManageDao.update(cfginfo);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public boolean delete(CfgInfo cfginfo) throws Exception {
		return cfgManageDao.delete(cfginfo);
	}

	@Override
	@Transactional(propagation=Propagation.NOT_SUPPORTED,readOnly=true)
	public CfgInfo getCfgInfoById(Integer cfginfoId) throws Exception {
		// Looks up by primary key through the inherited get and casts the result to CfgInfo.
		return (CfgInfo) cfgManageDao.get(CfgInfo.class, cfginfoId);
	}

	@Override
	@Transactional(propagation=Propagation.NOT_SUPPORTED,readOnly=true)
	public CfgInfo getCfgInfoByTypeAndCode(String typeCode,String cfgCode) throws Exception {
		return cfgManageDao.getCfgInfoByTypeAndCode(typeCode, cfgCode);
	}

}
