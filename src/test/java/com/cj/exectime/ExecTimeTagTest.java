package com.cj.exectime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ExecTimeTagTest serves src/test/webapp/index.jsp from embedded Tomcat and reads what the tags wrote.
 * Its main is the program's start: the same page on port 8080.
 */
public class ExecTimeTagTest {
	/** the wait in index.jsp before the tags, in milliseconds */
	private static final long WAIT = 50;
	private static Tomcat tomcat;
	private static String page;

	static Tomcat start(int port) throws Exception {
		Tomcat tomcat = new Tomcat();
		tomcat.setPort(port);
		Context context = tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath());
		// Finds META-INF/exectime.tld in target/classes, as in a jar in WEB-INF/lib.
		((StandardJarScanner) context.getJarScanner()).setScanAllDirectories(true);
		tomcat.getConnector();
		tomcat.start();
		return tomcat;
	}

	public static void main(String[] args) throws Exception {
		start(8080).getServer().await();
	}

	@BeforeClass
	public static void fetchPage() throws Exception {
		tomcat = start(0);
		URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/");
		try (Scanner in = new Scanner(url.openStream(), "UTF-8")) {
			page = in.useDelimiter("\\A").next();
		}
	}

	@AfterClass
	public static void stop() throws Exception {
		tomcat.stop();
	}

	private static String value(String name) {
		Matcher m = Pattern.compile(name + "=(\\d+)").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	@Test
	public void writesElapsedTime() {
		assertTrue(Long.parseLong(value("written")) >= WAIT);
	}

	@Test
	public void storesElapsedTimeUnderId() {
		// The tag with an id writes nothing: "stored=" is followed by <%= t %> alone.
		assertEquals(value("el"), value("stored"));
		assertTrue(Long.parseLong(value("stored")) >= WAIT);
	}

	@Test
	public void givesZeroWithoutBeginDate() {
		assertEquals("0", value("unset"));
	}
}
