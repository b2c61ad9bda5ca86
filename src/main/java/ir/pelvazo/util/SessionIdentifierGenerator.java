package ir.pelvazo.util;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Unique, unguessable session ids made only of digits and lower-case letters, so that an id can
 * name a file.
 */
public class SessionIdentifierGenerator {

	private static SessionIdentifierGenerator instance;
	private final SecureRandom random = new SecureRandom();

	public static synchronized SessionIdentifierGenerator getInstance() {
		if (instance == null) {
			instance = new SessionIdentifierGenerator();
		}
		return instance;
	}

	/**
	 * 130 random bits in base 32, after the time in base 36, so two ids never repeat; uid only
	 * names whom the id is for and is not part of it.
	 */
	public String nextSessionId(String uid) {
		return Long.toString(System.currentTimeMillis(), 36) + new BigInteger(130, random).toString(32);
	}
}
