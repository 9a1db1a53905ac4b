/*
 * Service for login logs that hands each call to LoginLogDao inside a Spring transaction. The
 * three queries suspend any caller transaction through NOT_SUPPORTED and readOnly. The batch
 * delete joins or starts a REQUIRED transaction and rolls back on any Exception.
 */
package com.torverel.web.loginlog.service.impl;

import com.torverel.pojo.UserLoginLog;
import com.torverel.web.loginlog.condition.SearchCondition;
import com.torverel.web.loginlog.dao.LoginLogDao;
import com.torverel.web.loginlog.service.ILoginLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LoginLogServiceImpl implements ILoginLogService {
    @Autowired
    private LoginLogDao loginLogDao;

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public int countLoginLogs(SearchCondition condition) throws Exception {
        // Uses the same condition as listLoginLogs, so the total lines up with the pages.
        return loginLogDao.countLoginLogs(condition);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public List<UserLoginLog> listLoginLogs(SearchCondition condition, int start, int page) throws Exception {
        return loginLogDao.listLoginLogs(condition, start, page);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public List<UserLoginLog> listLoginLogsByUserId(Integer userId) throws Exception {
        // Returns logs for one user without paging.
        return loginLogDao.listLoginLogsByUserId(userId);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public boolean deleteAll(List<UserLoginLog> logs) throws Exception {
        // Every log in the list is deleted in one transaction, so an exception thrown part way
        // rolls back the earlier deletions as well.
        return loginLogDao.deleteAll(logs);
    }

}
