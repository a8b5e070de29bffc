package com.cj.exectime;

import java.util.Date;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;

/**
 * ExecTimeListener stores the Date each request begins, which ExecTimeTag reads.
 */
public class ExecTimeListener implements ServletRequestListener, ExecTimeConst {
	public void requestInitialized(ServletRequestEvent event) {
		event.getServletRequest().setAttribute(EXECTIME, new Date());
	}
}
