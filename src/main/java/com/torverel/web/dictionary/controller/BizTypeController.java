/*
 * Serves the admin pages for business dictionary types: a paged, filtered list, add and edit
 * forms, deletion, and a cache refresh. The GET form handlers only return a view. The POST
 * handlers call the type service, build a JSON status string with JsonAjaxDoneUtil, and pass it to
 * the shared result view in the "jsonRes" request attribute. Codes stay unique because each one is
 * looked up before an add, and before an update that changes it. Deleting a type first removes the
 * dictionary items that share its code, through the dictionary item service.
 */
package com.torverel.web.dictionary.controller;

import com.torverel.base.init.RefreshFlash;
import com.torverel.base.init.RefreshSession;
import com.torverel.context.Constants;
import com.torverel.pojo.BizDict;
import com.torverel.pojo.BizType;
import com.torverel.util.JsonAjaxDoneUtil;
import com.torverel.util.PaginationUtil;
import com.torverel.web.dictionary.condition.SearchCondition;
import com.torverel.web.dictionary.service.IBizDictService;
import com.torverel.web.dictionary.service.IBizTypeService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * <p>描述：业务字典类型管理控制器</p>
 *
 */
@Controller
@RequestMapping(value="/admin/biztype")
public class BizTypeController {

    /**
     * Type service behind every lookup, count, list and write in this controller.
     */
    @Autowired
	private IBizTypeService biztypeService;

    /**
     * Dictionary item service, used only by delete to remove the items belonging to a type.
     */
    @Autowired
	private IBizDictService bizdictService;

	/**
	 * <p>描述：业务字典类型列表</p>
	 * @param menuId
	 * @param model
	 * @param condition
	 * @param num
	 * @return
	 */
	@RequestMapping(value = "/biztypes/{menuId}")
	public String list(@PathVariable String menuId,Model model,SearchCondition condition,String num){
		// A missing or non-numeric page parameter makes parseInt throw, so num "abc" or null gives
		// page 1. num is then reset to "1" so the pager shows the same page the query fetched.
		int pageNo = 1;
		try {
			pageNo = Integer.parseInt(num);
		} catch (NumberFormatException e) {
			pageNo = 1;
			num = "1";
		}
		try {
			// Count and list get the same condition, so the pager's total matches the filtered
			// rows. A failure is only printed, and the list view is returned without these
			// attributes.
			int rowCount = biztypeService.countBizTypes(condition);
			List biztypes = biztypeService.listBizTypes(condition, pageNo, Constants.NUMBER_PAGE);
			PaginationUtil page = new PaginationUtil(Constants.NUMBER_PAGE, num, rowCount);
			model.addAttribute("biztypes", biztypes);
			model.addAttribute("page", page);
			model.addAttribute("condition", condition);
			model.addAttribute("menuId",menuId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "admin/biztype/list";
	}

	@RequestMapping(value = "/add", method=RequestMethod.GET)
	public String add(Model model){
		return "admin/biztype/add";
	}

	@RequestMapping(value = "/add", method=RequestMethod.POST)
	public String add(HttpServletRequest request,HttpServletResponse response,BizType biztype){
		// The UTF-8 header is set before any output so the Chinese message text in the JSON reply
		// is sent as UTF-8.
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		String opercode = null;
		String opermessage = null;
		String callbacktype = null;
		BizType temp = null;
		try {
			// The trimmed code is checked against existing types, and a null code throws here and
			// is reported as 操作失败. Status 200 with callback closeCurrent is set only when the code
			// is free; otherwise the reply is 300 with the duplicate message.
			temp =  biztypeService.getBizTypeByCode(biztype.getBusintypecode().trim());
			if(temp==null){
				opercode = "200";
				opermessage = "操作成功";
				callbacktype = "closeCurrent";
				biztypeService.add(biztype);
			}else{
				opercode = "300";
				opermessage = "与已有记录重复！";
			}
		} catch (Exception e) {
			//操作失败
			opercode = "300";
			opermessage = "操作失败";
			e.printStackTrace();
		}
		// Every POST handler replies in this shape: status code, message, "s_biztype" and a
		// callback type, which stays null unless the write succeeded.
		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_biztype", null, callbacktype, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/biztype/result";
	}

	@RequestMapping(value = "/update/{id}", method=RequestMethod.GET)
	public String update(@PathVariable Integer id,Model model){
		try {
			BizType biztype = biztypeService.getBizTypeById(id);
			model.addAttribute("biztype", biztype);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "admin/biztype/update";
	}

	@RequestMapping(value = "/update/{id}", method=RequestMethod.POST)
	public String update(@PathVariable Integer id,HttpServletRequest request,HttpServletResponse response,BizType biztype){
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		String opercode = null;
		String opermessage = null;
		String callbacktype = null;
		BizType old = null;
		BizType temp = null;
		try {
			// Only a changed code needs a uniqueness check, which lets a record keep its own code.
			// For example, stored "A1" and submitted " A1 " are equal after trimming and update
			// without a lookup, while a new code "B2" already held by a type returns 300.
			old =  biztypeService.getBizTypeById(id);
			//查看编码改没改
			String biztypeCode = biztype.getBusintypecode().trim();
			if(!biztypeCode.equals(old.getBusintypecode())){
				temp=biztypeService.getBizTypeByCode(biztypeCode);
				if(temp==null){
					opercode = "200";
					opermessage = "操作成功";
					callbacktype = "closeCurrent";
					biztypeService.update(biztype);
				}else{
					opercode = "300";
					opermessage = "与已有记录重复！";
				}
			}else{
				opercode = "200";
				opermessage = "操作成功";
				callbacktype = "closeCurrent";
				biztypeService.update(biztype);
			}
		} catch (Exception e) {
			//操作失败
			opercode = "300";
			opermessage = "操作失败";
			e.printStackTrace();
		}
		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_biztype", null, callbacktype, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/biztype/result";
	}

	@RequestMapping(value = "/delete/{id}", method=RequestMethod.POST)
	public String delete(@PathVariable Integer id,HttpServletRequest request,HttpServletResponse response){
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		String opercode=null;
		String opermessage=null;
		try {
			//删除操作与IBizDictService关联（即同时删除已存在字典字典项数据）
			BizType biztype = biztypeService.getBizTypeById(id);
			if(biztype!=null){
				//先删除字典字典表
				List<BizDict> bizdictList = bizdictService.getBizDictListByTypeCode(biztype.getBusintypecode());
				if(bizdictList!=null && bizdictList.size()>0){
					bizdictService.deleteAll(bizdictList);
				}
			}
			//再删除类型表
			if(biztypeService.delete(biztype)){
				opercode = "200";
				opermessage = "操作成功";
			}else{
				opercode = "300";
				opermessage = "操作失败";
			}
		} catch (Exception e) {
			//操作失败
			opercode = "300";
			opermessage = "操作失败";
			e.printStackTrace();
		}
		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_biztype", null, null, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/biztype/result";
	}
	
	@RequestMapping(value="/refresh", method=RequestMethod.POST)
	public String refresh(HttpServletRequest request, HttpServletResponse response){
		JsonAjaxDoneUtil.setHeadFormatUTF8(response);
		String opercode = null;
		String opermessage = null;
		try {
			// Reloads the data held by RefreshFlash and the system parameters, then refreshes the
			// caller's session through RefreshSession; any exception in these steps gives 300.
			RefreshFlash.getDataDescFromDb(null);
			RefreshFlash.initSysParam();
			RefreshSession rs = new RefreshSession();
			rs.refresh(request);
			opercode = "200";
			opermessage = "缓存刷新成功！";
		} catch (Exception e) {
			opercode = "300";
			opermessage = "操作失败";
			e.printStackTrace();
		}
		String info = JsonAjaxDoneUtil.getAjaxDoneJsonStr(opercode, opermessage, "s_biztype", null, null, null, null);
		request.setAttribute("jsonRes", info);
		return "admin/biztype/result";
	}
	
}
