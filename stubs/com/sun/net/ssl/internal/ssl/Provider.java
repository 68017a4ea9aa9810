// Stand-in for com.sun.net.ssl.internal.ssl.Provider, the old JSSE provider class that CuritibaNFE
// installs and that Java 17 no longer has (its JSSE provider, SunJSSE, is built in). It carries the
// same name, so Security.addProvider sees SunJSSE already installed and adds nothing.
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider {

	private static final long serialVersionUID = 1L;

	public Provider() {
		super("SunJSSE", "17", "Stand-in for the old JSSE provider");
	}
}
