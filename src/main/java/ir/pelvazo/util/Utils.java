/*
 * Static helpers used across the package: SMS part counting, phone number, user name and password
 * checks, password hashing, file and stream reading, saving data-URI images, and logging either to
 * standard output or, through LogDatabaseModel and LogDatabaseObject, to a database table. The
 * connector classes report failures through log and read responses through readInputStreamContent.
 */
package ir.pelvazo.util;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

public class Utils {

	/**
	 * A text with any non-ASCII character is counted in 70-character parts and any other text in
	 * 160-character parts, rounded up: 71 non-ASCII characters give 2, 160 ASCII characters give
	 * 1, and an empty text gives 0.
	 */
	public static int computeSMSCount(final String text) {
		int smsCount;
		if (Utils.hasNonEnglishCharacter(text)) {
			smsCount = (int) Math.ceil(text.length() / 70.0);
		} else {
			smsCount = (int) Math.ceil(text.length() / 160.0);
		}
		return smsCount;
	}

	public static String createBase64String(final String fileName) {
		File file = new File(fileName);
		// The buffer is sized from the file length and filled by a single read call; on an
		// exception an empty string is returned.
		byte[] byteArray = new byte[(int) file.length()];
		String base64String = "";
		try {
			FileInputStream inputStream = new FileInputStream(file);
			inputStream.read(byteArray);
			base64String = new String(Base64.encodeBase64(byteArray));
		} catch (Exception e) {
			Utils.log(Utils.class.getName(), "Exception in creating base64 string: " + e.getClass().getName());
		}
		return base64String;
	}

	// Salted SHA-1 in {SSHA} form: the salt character is appended to the hash before Base64 encoding
	public static String encodePassword(final String password) {
		String result = password;
		try {
			char saltChar = '1';
			// The loop draws a hex digit ten times and keeps only the last one as the salt.
			for (int i = 1, j = 10; i <= j; i++) {
				String dict = "0123456789abcdef";
				saltChar = dict.charAt(new Random().nextInt(dict.length()));
			}
			// The SHA-1 digest is 20 bytes; with the salt byte appended, the 21 bytes
			// Base64-encode to 28 characters after the {SSHA} prefix. If an exception occurs, the
			// input is returned unchanged.
			byte[] sha = DigestUtils.sha((password + saltChar + "").getBytes("UTF-8"));
			byte[] datasha = new byte[sha.length + 1];
			for (int i = 0; i < sha.length; i++) {
				datasha[i] = sha[i];
			}
			datasha[sha.length] = (byte) saltChar;
			result = "{SSHA}" + new String(Base64.encodeBase64(datasha), "ASCII");
		} catch (Exception e) {
			Utils.log(Utils.class.getName(),
					"Exception in encoding password -> " + e.getClass().getName());
		}
		return result;
	}

	public static boolean hasNonEnglishCharacter(final String s) {
		boolean isPersian = false;
		for (int i = 0; i < s.length(); i++) {
			int ch = s.charAt(i);
			if (ch > 0x7F) {
				isPersian = true;
				break;
			}
		}
		return isPersian;
	}

	/**
	 * Accepts 11 digits starting with 09, or 12 digits starting with 989, optionally preceded by a
	 * plus sign.
	 */
	public static boolean isPhoneNumber(final String phoneNumber) {
		return phoneNumber != null && !phoneNumber.trim().isEmpty()
				&& (phoneNumber.matches("09\\d{9}") || phoneNumber.matches("989\\d{9}")
						|| (phoneNumber.startsWith("+") && phoneNumber.substring(1).matches("989\\d{9}")));
	}

	/**
	 * Narrower than isPhoneNumber: the digit after 09 or 989 must be 0 to 3, so 09123456789 passes
	 * and 09412345678 does not.
	 */
	public static boolean isRealPhoneNumber(final String phoneNumber) { // NOSONAR
		return phoneNumber != null && !phoneNumber.trim().isEmpty()
				&& (phoneNumber.matches("090\\d{8}") || phoneNumber.matches("091\\d{8}") || phoneNumber.matches("092\\d{8}")
						|| phoneNumber.matches("093\\d{8}") || phoneNumber.matches("9890\\d{8}")
						|| phoneNumber.matches("9891\\d{8}") || phoneNumber.matches("9892\\d{8}")
						|| phoneNumber.matches("9893\\d{8}")
						|| (phoneNumber.startsWith("+")
								&& (phoneNumber.substring(1).matches("9890\\d{8}")
										|| phoneNumber.substring(1).matches("9891\\d{8}")
										|| phoneNumber.substring(1).matches("9892\\d{8}")
										|| phoneNumber.substring(1).matches("9893\\d{8}"))));
	}

	public static boolean isValidUsername(final String username) {
		// After lowering, the first character must be a letter a to z, followed by 4 to 25
		// letters, digits, underscores or dots, so a valid name is 5 to 26 characters long.
		String usernameLowerCase = username.toLowerCase();
		return usernameLowerCase != null && !usernameLowerCase.trim().isEmpty()
				&& usernameLowerCase.charAt(0) >= 'a'
				&& usernameLowerCase.charAt(0) <= 'z'
				&& usernameLowerCase.substring(1)
						.matches("^[a-z0-9_.]{4,25}$");
	}

	public static void log(final String className, final String message) {
		System.out.println(new Date() + " --> " + className + ": " + message);
	}

	public static void logToDatabase(final LogDatabaseModel logDatabaseModel, final String logType,
			final String description, final String requesterIp) {
		// The id is passed as null so no id is set, and the creation date is the current time.
		logDatabaseModel.insert(
				new LogDatabaseObject(logDatabaseModel, null, logType, description, new Date(), requesterIp));
	}

	// Index of the (n + 1)-th occurrence of ch, or -1 if there is none
	public static int nthOccurrence(final String data, final char ch, final int n) {
		// For data a,b,c with ch ',' and n 1, the first search finds index 1, the loop searches
		// again from index 2, and 3 is returned.
		int i = data.indexOf(ch, 0);
		for (int z = n; z > 0 && i != -1; --z) {
			i = data.indexOf(ch, ++i);
		}
		return i;
	}

	/**
	 * Returns null if the file cannot be opened, and otherwise the trimmed text, which is empty
	 * for an empty file.
	 */
	public static String readFileContent(final String fileName) {
		String result = null;
		try {
			result = Utils.readInputStreamContent(new FileInputStream(fileName));
		} catch (Exception e) { // NOSONAR
		}
		return result;
	}

	public static String readInputStreamContent(final InputStream inputStream) {
		StringBuilder stringBuilder = new StringBuilder("");
		try {
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
			String line;
			// Each line gets a newline appended, so CRLF endings become LF; the final trim removes
			// leading and trailing whitespace, and a read error keeps the lines read so far.
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line + "\n");
			}
			bufferedReader.close();
		} catch (Exception e) { // NOSONAR
		}
		return stringBuilder.toString().trim();
	}

	public static String readLastLine(final String fileName) {
		String lastLine = "";
		try {
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(new FileInputStream(fileName), "UTF-8"));
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				lastLine = line;
			}
			bufferedReader.close();
		} catch (Exception e) { // NOSONAR
		}
		return lastLine;
	}

	public static String saveImageAndGenerateImageUrl(final String folderRootPath, final String dataUri,
			final String fileFullName) {
		try {
			String imageFormat = "jpg";
			// For data:image/png;base64,AAAA the format is png and the Base64 text is AAAA;
			// without these markers the format defaults to jpg and the whole input is taken as
			// Base64, and a double quote ends the Base64 text.
			if (dataUri.contains("image/")) {
				imageFormat = dataUri.split("image/")[1].split(";")[0];
			}
			String base64String = dataUri;
			if (dataUri.contains("base64,")) {
				base64String = base64String.split("base64,")[1].split("\"")[0];
			}
			if (Base64.isBase64(base64String.getBytes())) {
				// The root is joined directly to the name, so it needs a trailing separator, or
				// the canonical check below rejects the path.
				String fileFullPath = folderRootPath + fileFullName + "." + imageFormat;
				File imageFile = new File(fileFullPath);
				// the image type comes from the data URI: the file must stay inside the folder
				if (!imageFile.getCanonicalPath().startsWith(new File(folderRootPath).getCanonicalPath() + File.separator)) {
					Utils.log(Utils.class.getName(), "Image path is outside its folder: " + fileFullPath);
					return null;
				}
				imageFile.createNewFile();
				ImageIO.write(
						ImageIO.read(new ByteArrayInputStream(Base64.decodeBase64(base64String.getBytes()))),
						imageFormat, imageFile);
				// Returns the file path on success; a path outside the root, non-Base64 data or
				// any exception gives null.
				return fileFullPath;
			}
			Utils.log(Utils.class.getName(), "Sorry Image isn't Base64");
		} catch (Exception e) {
			e.printStackTrace(); // NOSONAR
			Utils.log(Utils.class.getName(), "Exception in saving image: " + e.getClass().getName());
		}
		return null;
	}

	public static String standardPhoneNumber(final String phoneNumber) {
		String result = phoneNumber;
		// Returns the 09 form or null: 989123456789 drops the leading 98 and gains a 0, giving
		// 09123456789, and +989123456789 drops +98 the same way.
		if (!result.matches("09\\d{9}")) {
			result = null;
			if (phoneNumber.matches("989\\d{9}")) {
				result = "0" + phoneNumber.substring(2);
			} else if (phoneNumber.startsWith("+") && phoneNumber.substring(1).matches("989\\d{9}")) {
				result = "0" + phoneNumber.substring(3);
			}
		}
		return result;
	}

	public static String stringArrayToString(final String[] array) {
		// A null or empty array gives [], any other array a Gson JSON array of its strings.
		return (array != null && array.length != 0) ? new Gson().toJson(array) : "[]";
	}

	// Turns %uXXXX escapes into %XX%XX pairs and decodes them as UTF-16
	public static String unescape(final String codedString) throws UnsupportedEncodingException {
		StringBuilder stringBuilder = new StringBuilder();
		// Example: %u0041%u0042 splits into an empty part, 0041 and 0042; the empty part is
		// skipped and the rest become %00%41%00%42, which decodes as UTF-16 to AB. Any text after
		// the four hex digits stays in place.
		String[] parts = codedString.split("%u");

		for (int i = 0; i < parts.length; i++) {
			if (!parts[i].isEmpty()) {
				stringBuilder.append((i == 0) ? parts[i] : ("%" + parts[i].substring(0, 2) + "%" + parts[i].substring(2)));
			}
		}
		return URLDecoder.decode(stringBuilder.toString(), "UTF-16");
	}

	public static String findRealIPAddress(final HttpServletRequest req) {
		// The x-forwarded-for header wins when present and is returned as sent, so it may list
		// several comma-separated addresses.
		if (req.getHeader("x-forwarded-for") == null) {
			return req.getRemoteAddr();
		} else {
			return req.getHeader("x-forwarded-for");
		}
	}

	public static boolean isWeakPassword(final String password) {
		// Null, fewer than 8 characters, or digits only all count as weak.
		return password == null 
				|| password.length() < 8
				|| password.matches("[0-9]*");
	}

}
