/*
 * Serves the admin pages for business dictionary entries: a paged list, add and update forms, and
 * POST handlers that add, update or delete an entry through IBizDictService. For paging, the list
 * counts rows for the type code, fetches one page of Constants.NUMBER_PAGE entries and wraps the
 * count in PaginationUtil. The POST handlers set UTF-8 headers and choose opercode "200" or "300"
 * with a message. On a successful add or update they also pass callbacktype "closeCurrent".
 * JsonAjaxDoneUtil turns these values into the string stored as request attribute jsonRes.
 */
package com.torverel.web.dictionary.controller;

import com.torverel.context.Constants;
import com.torverel.pojo.BizDict;
import com.torverel.util.JsonAjaxDoneUtil;
import com.torverel.util.PaginationUtil;
import com.torverel.web.dictionary.service.IBizDictService;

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
@RequestMapping("/admin/bizdict")
public class BizDictController {

	@Autowired
	private IBizDictService bizdictService;
	
	@RequestMapping(value="/bizdicts/{menuId}")
	public String list(@PathVariable String menuId,Model model,String bizTypeCode, String num) {
		
		int pageNo = 1;
		try {
			// A missing or non-numeric num, such as null or "abc", throws NumberFormatException
			// and resets both pageNo and num to 1. This keeps the string given to PaginationUtil
			// in step with the page fetched. Values like "0" or "-2" parse and pass through
			// unchanged.
			pageNo = Integer.parseInt(num);
		} catch (NumberFormatException e) {
			pageNo=1;
			num="1";
		}
		
		try {
			// Any service failure is only printed; the view still renders without the model
			// attributes not yet added.
			int rowCount = bizdictService.countBizDicts(bizTypeCode);
			List<BizDict> bizdicts = bizdictService.listBizDicts(bizTypeCode, pageNo, Constants.NUMBER_PAGE);
			
			PaginationUtil page = new PaginationUtil(Constants.NUMBER_PAGE,num,rowCount);
			
			model.addAttribute("bizdicts", bizdicts);
			model.addAttribute("page", page);
			model.addAttribute("bizTypeCode", bizTypeCode);
			model.addAttribute("menuId", menuId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "admin/bizdict/list";
	}
	
	@RequestMapping(value="/add",method=RequestMethod.GET)
	public String add(Model model,String bizTypeCode) {
		
		model.addAttribute("bizTypeCode", bizTypeCode);
		
		return "admin/bizdict/add";
	}
	
	@RequestMapping(value="/add",method=RequestMethod.POST)
	public String add(HttpServletRequest request,
			HttpServletResponse response,
			BizDict bizdict,String bizTypeCode) {
		
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		
		String opercode = null;
		String opermessage = null;
		String callbacktype = null;
		
		BizDict temp = null;
		try {
			// Names are compared after trimming, within the given bizTypeCode. A null businname
			// throws, and the catch reports a failure.
			temp = bizdictService.getBizDictByName(bizTypeCode, bizdict.getBusinname().trim());
			if(temp==null) {
				opercode = "200";
				opermessage = "操作成功";
				// closeCurrent is passed only on success; on a duplicate or failure, callbacktype
				// stays null.
				callbacktype = "closeCurrent";
				bizdictService.add(bizdict);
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

		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_bizdict", null, callbacktype, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/bizdict/result";
	}

	@RequestMapping(value="/update/{id}",method=RequestMethod.GET)
	public String update(@PathVariable Integer id,Model model) {

		try {
			// If the lookup throws, the form renders without a bizdict attribute.
			BizDict bizdict = bizdictService.getBizDictById(id);
			model.addAttribute("bizdict", bizdict);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "admin/bizdict/update";
	}
	
	@RequestMapping(value="/update/{id}",method=RequestMethod.POST)
	public String update(@PathVariable Integer id,HttpServletRequest request,
			HttpServletResponse response,
			BizDict bizdict,String bizTypeCode) {
		
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		String opercode = null;
		String opermessage = null;
		String callbacktype = null;
		
		BizDict old = null;
		BizDict temp = null;
		try {
			old = bizdictService.getBizDictById(id);
			String bizdictName = bizdict.getBusinname().trim();
			
			// The trimmed new name is compared with the stored name as it is. For a stored "abc",
			// a submitted " abc " trims to "abc", matches, and the update proceeds without the
			// duplicate lookup. A missing id leaves old null, and this call throws into the catch.
			if(!bizdictName.equals(old.getBusinname())) {
				temp = bizdictService.getBizDictByName(bizTypeCode, bizdict.getBusinname().trim());
				if(temp==null) {
					opercode = "200";
					opermessage = "操作成功";
					callbacktype = "closeCurrent";
					bizdictService.update(bizdict);
				}
				else {
					opercode = "300";
					opermessage = "与已有记录重复！";
				}
			}
			else {
				opercode = "200";
				opermessage = "操作成功";
				callbacktype = "closeCurrent";
				bizdictService.update(bizdict);
			}
			
		} catch (Exception e) {
			opercode = "300";
			opermessage = "操作失败";
			e.printStackTrace();
		}

		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_bizdict", null, callbacktype, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/bizdict/result";
	}
	
	@RequestMapping(value="/delete/{id}",method=RequestMethod.POST)
	public String delete(@PathVariable Integer id,HttpServletRequest request,
			HttpServletResponse response) {
		
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		String opercode = null;
		String opermessage = null;
		
		try {
			// The entity is loaded first so the service deletes the loaded object. A false result
			// and an exception both give "300".
			BizDict bizdict = bizdictService.getBizDictById(id);
			boolean flag = bizdictService.delete(bizdict);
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
		
		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_bizdict", null, null, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/bizdict/result";
	}
	
}
