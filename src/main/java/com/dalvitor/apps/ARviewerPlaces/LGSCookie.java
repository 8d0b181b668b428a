/*
 * Implements the Apache HttpClient Cookie interface as a simple mutable holder. Name, value and
 * domain come from setters, and every other attribute is fixed. The path is always "/", isExpired
 * always returns false, the cookie is neither persistent nor secure, and the comment, comment URL
 * and ports are null.
 */
package com.dalvitor.apps.ARviewerPlaces;

import java.util.Calendar;
import java.util.Date;

import org.apache.http.cookie.Cookie;

public class LGSCookie implements Cookie {
	
	private String mDomain;
	private String mValue;
	private String mName;

	@Override
	public String getComment() {
		return null;
	}


	@Override
	public String getCommentURL() {
		return null;
	}

	@Override
	public String getDomain() {
		return mDomain;
	}

	@Override
	public Date getExpiryDate() {
		// Built anew on each call from the current calendar; set leaves the millisecond field
		// untouched, so that part can differ between calls.
		Calendar calendario = Calendar.getInstance();
		calendario.set(2050, 1, 7, 7, 0, 0);
		Date fecha = calendario.getTime();
		return fecha;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public String getPath() {
		return "/";
	}

	@Override
	public int[] getPorts() {
		return null;
	}

	@Override
	public String getValue() {
		return mValue;
	}

	@Override
	public int getVersion() {
		return 0;
	}

	@Override
	public boolean isExpired(Date date) {
		return false;
	}

	@Override
	public boolean isPersistent() {
		return false;
	}

	@Override
	public boolean isSecure() {
		return false;
	}
	
	public void setValue(String value)
	{
		mValue=value;
	}
	
	public void setName(String name)
	{
		mName=name;
	}
	
	public void setDomain(String domain)
	{
		mDomain=domain;
	}

}
