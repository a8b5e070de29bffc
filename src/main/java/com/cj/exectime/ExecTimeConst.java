package com.cj.exectime;

/**
 * ExecTimeConst is a interface of constant.
 */
public interface ExecTimeConst {
	/**
	 * the const storing timestamp, this string can be changed 
	 */
	final String EXECTIME = "cjectm2009";
}
