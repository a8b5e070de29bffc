/*
 * Declares one new Long scripting variable named by the id attribute, visible after the end tag,
 * or none when id is absent.
 */
package com.cj.exectime;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * longVariable is one or the only one classes: the extrainfo.
 */
public class longVariable extends TagExtraInfo {
	public VariableInfo[] getVariableInfo(TagData data) {
		String id = data.getAttributeString("id");
		// getAttributeString also returns null when id is a request-time expression, so no
		// variable is declared then.
		if (null == id)
			return null;

		VariableInfo info = new VariableInfo(id, Long.class.getName(), true,
				VariableInfo.AT_END);

		return new VariableInfo[] { info };
	}

}
