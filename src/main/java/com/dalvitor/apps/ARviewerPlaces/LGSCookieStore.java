/*
 * Keeps cookies in an insertion-ordered list with no deduplication, so adding a cookie with the
 * same name keeps both. clearExpired never removes anything, and getCookies hands back the live
 * list itself.
 */
package com.dalvitor.apps.ARviewerPlaces;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

public class LGSCookieStore implements CookieStore {
	
	ArrayList<Cookie> mList;
	
	public LGSCookieStore()
	{
		mList=new ArrayList<Cookie>();
	}

	@Override
	public void addCookie(Cookie cookie) {
		mList.add(cookie);
	}

	@Override
	public void clear() {
		mList.clear();		
	}

	@Override
	public boolean clearExpired(Date date) {
		return false;
	}

	@Override
	public List<Cookie> getCookies() {
		return mList;
	}

}
