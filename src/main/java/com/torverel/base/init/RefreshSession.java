package com.torverel.base.init;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Puts the caches of RefreshFlash into the user's session.
 */
public class RefreshSession {

	public void refresh(HttpServletRequest request) {
		HttpSession session = request.getSession();
		session.setAttribute("dataDesc", RefreshFlash.dataDesc);
		session.setAttribute("sysParam", RefreshFlash.sysParam);
	}
}
