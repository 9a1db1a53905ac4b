package com.torverel.web.cfgmanage.service;

import com.torverel.pojo.CfgInfo;

import java.util.List;

/**
 * Service over CfgInfo records. add returns the generated id. The controllers treat a null from
 * getCfgInfoByTypeAndCode as "no such record" and a false from delete as failure.
 */
public interface ICfgManageService {

	/**
	 * 根据配置信息类型检索配置信息
	 * @param typeCode 配置信息类型
	 * @return
	 * @throws Exception
	 */
	List<CfgInfo> listCfgInfos(String typeCode) throws Exception;
	
	/**
	 * 添加业务配置
	 * @param cfginfo
	 * @return
	 * @throws Exception
	 */
	Integer add(CfgInfo cfginfo) throws Exception;
	
	/**
	 * 更新业务配置
	 * @param cfginfo
	 * @return
	 * @throws Exception
	 */
	boolean update(CfgInfo cfginfo) throws Exception;
	
	/**
	 * 删除业务配置
	 * @param cfginfo
	 * @return
	 * @throws Exception
	 */
	boolean delete(CfgInfo cfginfo) throws Exception;
	
	/**
	 * 根据配置信息ID查询配置信息实体
	 * @param cfginfoId
	 * @return
	 * @throws Exception
	 */
	CfgInfo getCfgInfoById(Integer cfginfoId) throws Exception;
	
	/**
	 * 根据配置信息类型和代码获取配置信息
	 * @param typeCode
	 * @param cfgCode
	 * @return
	 * @throws Exception
	 */
	CfgInfo getCfgInfoByTypeAndCode(String typeCode,String cfgCode) throws Exception;
}
