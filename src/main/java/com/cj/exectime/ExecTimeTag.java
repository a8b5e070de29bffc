package com.cj.exectime;

import java.util.Date;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * ExecTimeTag is one or the only one classes: the custom tag handler.
 */
public class ExecTimeTag extends TagSupport implements ExecTimeConst {
	private String id;

	/**
	 * Here one should pay special attention to that 
	 * if property "id" is missed, which means append data into current buffer,
	 * this would be convenient for printing data which is an element of list.
	 */
	{
		id = null;
	}

	/**
	 * getter/setter
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public int doEndTag() throws JspException {
		Date end = new Date();
		Date begin = (Date) pageContext.getAttribute(EXECTIME,
				PageContext.REQUEST_SCOPE);
		// Stays 0 when no start Date is stored under EXECTIME in request scope.
		long elapsed = 0;
		if( null != begin)
			elapsed = end.getTime() - begin.getTime();
		// With an id, the result becomes the page-scope Long that longVariable declares. Without
		// one, it is written out.
		if (null != id) {
			pageContext.setAttribute(id, new Long(elapsed),
					PageContext.PAGE_SCOPE);
		} else {
			try {
				pageContext.getOut().write("" + elapsed);
			} catch (Exception e) {
				throw new JspException("Could not write data!");
			}
		}
		return EVAL_PAGE;
	}

	/**
	 * Overridden to clean up the tag's state on release.
	 */
	public void release() {
		dropData();
	}
	private void dropData(){
		id = null;
	}
}
