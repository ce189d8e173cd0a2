package org.pelrolor.lady.values;

import android.util.Patterns;

/**
 * Checks the newspaper form: a name must not be blank, an e-mail must read name@domain.tld.
 */
public class Validator {

	public static boolean validateName(String name) {
		return name.trim().length() > 0;
	}

	public static boolean validateEmail(String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}
}
