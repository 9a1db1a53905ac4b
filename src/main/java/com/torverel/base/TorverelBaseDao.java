package com.torverel.base;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the DAOs: runs on the Session bound to the caller's Spring transaction scope.
 */
public class TorverelBaseDao {

	@Autowired
	private SessionFactory sessionFactory;

	protected Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	public Serializable save(Object obj) throws Exception {
		return getSession().save(obj);
	}

	public boolean update(Object obj) throws Exception {
		getSession().update(obj);
		return true;
	}

	public boolean delete(Object obj) throws Exception {
		getSession().delete(obj);
		return true;
	}

	public boolean deleteAll(List<?> list) throws Exception {
		for (Object obj : list) {
			delete(obj);
		}
		return true;
	}

	public Object get(Class<?> clazz, Serializable id) throws Exception {
		return getSession().get(clazz, id);
	}

	@SuppressWarnings("rawtypes")
	public List findByHQL(String hql) throws Exception {
		return getSession().createQuery(hql).list();
	}

	public Object findObjByHql(String hql) throws Exception {
		return first(getSession().createQuery(hql).setMaxResults(1).list());
	}

	public int countByHql(String hql) throws Exception {
		return ((Number) getSession().createQuery(hql).uniqueResult()).intValue();
	}

	/**
	 * @param start the 1-based page number
	 * @param page the page size
	 */
	@SuppressWarnings("rawtypes")
	public List findByHQLWithPage(String hql, int start, int page) throws Exception {
		return getSession().createQuery(hql).setFirstResult((start - 1) * page).setMaxResults(page).list();
	}

	public Object findByName(Class<?> clazz, String property, Object value) throws Exception {
		String hql = "from " + clazz.getName() + " o where o." + property + " = :value";
		return first(getSession().createQuery(hql).setParameter("value", value).setMaxResults(1).list());
	}

	private static Object first(List<?> list) {
		return list.isEmpty() ? null : list.get(0);
	}
}
