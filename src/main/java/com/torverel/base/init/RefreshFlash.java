package com.torverel.base.init;

import com.torverel.pojo.BizDict;
import com.torverel.pojo.CfgInfo;
import com.torverel.web.cfgmanage.service.ICfgManageService;
import com.torverel.web.dictionary.service.IBizDictService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Caches of the dictionary items (by type code) and of the system parameters (cfgCode to
 * cfgValue), loaded from the database. A Spring bean, so that its static methods reach the
 * services.
 */
@Component
public class RefreshFlash {

	private static IBizDictService bizdictService;

	private static ICfgManageService cfgManageService;

	static volatile Map<String, List<BizDict>> dataDesc = new HashMap<>();

	static volatile Map<String, String> sysParam = new HashMap<>();

	@Autowired
	public RefreshFlash(IBizDictService bizdictService, ICfgManageService cfgManageService) {
		RefreshFlash.bizdictService = bizdictService;
		RefreshFlash.cfgManageService = cfgManageService;
	}

	/**
	 * Reloads the items of one type, or of every type when bizTypeCode is null.
	 */
	public static synchronized void getDataDescFromDb(String bizTypeCode) throws Exception {
		Map<String, List<BizDict>> loaded = bizTypeCode == null ? new HashMap<>() : new HashMap<>(dataDesc);
		if (bizTypeCode != null) {
			loaded.put(bizTypeCode, new ArrayList<>());
		}
		for (BizDict bizdict : bizdictService.getBizDictListByTypeCode(bizTypeCode)) {
			loaded.computeIfAbsent(bizdict.getBusintypecode(), k -> new ArrayList<>()).add(bizdict);
		}
		dataDesc = loaded;
	}

	/**
	 * Reloads the system parameters (configuration entries of type "1").
	 */
	public static synchronized void initSysParam() throws Exception {
		Map<String, String> loaded = new HashMap<>();
		for (CfgInfo cfginfo : cfgManageService.listCfgInfos("1")) {
			loaded.put(cfginfo.getCfgCode(), cfginfo.getCfgValue());
		}
		sysParam = loaded;
	}
}
