/*
 * Serves the admin pages for configuration records. The list and form pages load records through
 * ICfgManageService into the Spring model. The POST handlers add, update or delete a record and
 * report the outcome as a JSON string. Each POST handler sets UTF-8 response headers first, then
 * fills opercode and opermessage with "200" on success, or "300" on a duplicate, a false result or
 * any exception. It passes these to JsonAjaxDoneUtil and stores the resulting string in request
 * attribute jsonRes for the result view to render.
 */
package com.torverel.web.cfgmanage.controller;

import com.torverel.pojo.CfgInfo;
import com.torverel.util.JsonAjaxDoneUtil;
import com.torverel.web.cfgmanage.service.ICfgManageService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/admin/cfginfo")
public class CfgManageController {

	@Autowired
	private ICfgManageService cfgManageService;
	
	@RequestMapping(value="/cfginfos/{menuId}")
	public String list(@PathVariable String menuId,Model model) {
		
		try {
			// Loads two lists for one page, by type codes "1" and "3". If either lookup throws,
			// the exception is only printed and the view renders with only the attributes set
			// before it.
			List<CfgInfo> sysCfgInfos = cfgManageService.listCfgInfos("1");
			List<CfgInfo> commonCfgInfos = cfgManageService.listCfgInfos("3");
			
			model.addAttribute("sysCfgInfos", sysCfgInfos);
			model.addAttribute("commonCfgInfos", commonCfgInfos);
			model.addAttribute("menuId", menuId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "admin/cfginfo/tlist";
	}
	
	/**
	 * 添加系统配置信息
	 * @param cfgtype
	 * @param model
	 * @return
	 */
	@RequestMapping(value="/add/{cfgtype}",method=RequestMethod.GET)
	public String add(@PathVariable String cfgtype,Model model) {
		
		model.addAttribute("cfgtype", cfgtype);

		return "admin/cfginfo/add";
	}
	
	/**
	 * 添加系统配置信息
	 * @param request
	 * @param response
	 * @param cfginfo
	 * @return
	 */
	@RequestMapping(value="/add",method=RequestMethod.POST)
	public String add(HttpServletRequest request,
			HttpServletResponse response,
			CfgInfo cfginfo) {
		
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		
		String opercode = null;
		String opermessage = null;
		
		CfgInfo temp = null;
		try {
			// The duplicate check uses the trimmed type code and code, so " A " and "A" count as
			// the same record. A null type code or code throws inside the try and yields "300"
			// with "操作失败".
			temp = cfgManageService.getCfgInfoByTypeAndCode(cfginfo.getCfgTypeCode().trim(), cfginfo.getCfgCode().trim());
			if(temp==null) {
				opercode = "200";
				opermessage = "操作成功";
				// The codes are set before the save, but a failing save still lands in the catch,
				// which overwrites them with "300".
				cfgManageService.add(cfginfo);
			}
			else {
				opercode = "300";
				opermessage = "与已有记录重复！";
			}
		} catch (Exception e) {
			opercode = "300";
			opermessage = "操作失败";
			e.printStackTrace();
		}

		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_cfginfo", null, null, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/biztype/result";
	}

	@RequestMapping(value="/update/{id}/{cfgtype}",method=RequestMethod.GET)
	public String update(@PathVariable Integer id,@PathVariable String cfgtype,Model model) {

		try {
			// If the lookup throws, the form renders without a cfginfo attribute.
			CfgInfo cfginfo = cfgManageService.getCfgInfoById(id);
			model.addAttribute("cfginfo", cfginfo);
			model.addAttribute("cfgtype", cfgtype);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "admin/cfginfo/update";
	}
	
	@RequestMapping(value="/update/{id}",method=RequestMethod.POST)
	public String update(@PathVariable Integer id,HttpServletRequest request,
			HttpServletResponse response,
			CfgInfo cfginfo) {
		
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		String opercode = null;
		String opermessage = null;
		
		CfgInfo old = null;
		CfgInfo temp = null;
		try {
			// A missing id gives null here, and the getCfgCode call below then throws, which the
			// catch reports as a failure.
			old = cfgManageService.getCfgInfoById(id);
			String cfgCode = cfginfo.getCfgCode().trim();
			
			// When the trimmed code equals the stored one, the duplicate check is skipped, so a
			// record can be saved under its own code without matching itself.
			if(!cfgCode.equals(old.getCfgCode())) {
				temp = cfgManageService.getCfgInfoByTypeAndCode(cfginfo.getCfgTypeCode(), cfgCode);
				if(temp==null) {
					opercode = "200";
					opermessage = "操作成功";
					cfgManageService.update(cfginfo);
				}
				else {
					opercode = "300";
					opermessage = "与已有记录重复！";
				}
			}
			else {
				opercode = "200";
				opermessage = "操作成功";
				cfgManageService.update(cfginfo);
			}
			
		} catch (Exception e) {
			opercode = "300";
			opermessage = "操作失败";
			e.printStackTrace();
		}

		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_cfginfo", null, null, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/cfginfo/result";
	}
	
	@RequestMapping(value="/delete/{id}",method=RequestMethod.POST)
	public String delete(@PathVariable Integer id,HttpServletRequest request,
			HttpServletResponse response) {
		
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		String opercode = null;
		String opermessage = null;
		
		try {
			// The entity is loaded first so the service deletes the loaded object. A false result
			// gives "300", the same as an exception.
			CfgInfo cfginfo = cfgManageService.getCfgInfoById(id);
			boolean flag = cfgManageService.delete(cfginfo);
			if(flag) {
				opercode = "200";
				opermessage = "操作成功";
			}
			else {
				opercode = "300";
				opermessage = "操作失败";
			}
		} catch (Exception e) {
			opercode = "300";
			opermessage = "操作失败";
			e.printStackTrace();
		}
		
		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_cfginfo", null, null, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/biztype/result";
	}
}
