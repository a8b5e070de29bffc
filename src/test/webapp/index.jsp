<%@ taglib uri="/com/cj/exectime" prefix="cj" %><% Thread.sleep(50); %>
written=<cj:exectime/>
stored=<cj:exectime id="t"/><%= t %>
el=${t}
<% request.removeAttribute(com.cj.exectime.ExecTimeConst.EXECTIME); %>unset=<cj:exectime/>
