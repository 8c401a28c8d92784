/*
 * String helpers built on repeated indexOf scans: splitting on a literal delimiter, replacing
 * every literal occurrence, left padding, trimming trailing whitespace, and filling numbered ${n}
 * placeholders in a message through replace. split, replace and trimTrailing return null for a
 * null input string.
 */
package br.gov.sc.tce.esfinge.common.util;

public class StringUtils {

	private static String MESSAGE_START_DELIMITER = "${";
	private static String MESSAGE_END_DELIMITER = "}";

	public static String[] split(String s, String delimiter) {
	
		if (s == null) {
			return null;
		}
		
		int stringLength = s.length();
		
		int delimiterLength;
		
		if (delimiter == null || (delimiterLength = delimiter.length()) == 0) {
			return new String[] { s };
		}
		
	
		// The first pass only counts delimiters so the array can be sized exactly; the second pass
		// fills it.
		int count = 0;
	
		int start = 0;
	
		int end;
	
		while ((end = s.indexOf(delimiter, start)) != -1) {
			count++;
			start = end + delimiterLength;
		}
	
		count++;
	
		String[] result = new String[count];
	
		count = 0;
		start = 0;
	
		while ((end = s.indexOf(delimiter, start)) != -1) {
			result[count] = s.substring(start, end);
			count++;
			start = end + delimiterLength;
		}
	
		// The piece after the last delimiter is always added, so "a,,b" gives ["a", "", "b"] and
		// "a," gives ["a", ""].
		end = stringLength;
		result[count] = s.substring(start, end);
	
		return result;
	}
	
	
	public static String replace(String s, String find, String replace) {
	
		if (s == null) {
			
			return null;
		}

		int stringLength = s.length();
		
		int findLength;

		if (find == null || (findLength = find.length()) == 0) {
			
			return s;
		}
		
		if (replace == null) {
			replace = "";
		}

		int replaceLength = replace.length();

		int length;

		// Equal lengths keep the size unchanged, so the counting pass is skipped.
		if (findLength == replaceLength) {
			length = stringLength;
		} else {
			int count = 0;
			int start = 0;
			int end;

			while ((end = s.indexOf(find, start)) != -1) {
				count++;
				start = end + findLength;
			}

			if (count == 0) {
				return s;
			}

			// Replacing "-" with "--" in "a-b-c" counts 2 matches, so the buffer is sized 5 - 2 *
			// (1 - 2) = 7.
			length = stringLength - count * (findLength - replaceLength);
		}

		int start = 0;
		int end = s.indexOf(find, start);

		if (end == -1) {
			return s;
		}

		StringBuffer sb = new StringBuffer(length);

		while (end != -1) {
			
			sb.append(s.substring(start, end));
			sb.append(replace);
			// The search resumes after each match, so occurrences never overlap: in "aaa", "aa" is
			// replaced once.
			start = end + findLength;
			end = s.indexOf(find, start);
		}

		end = stringLength;
		sb.append(s.substring(start, end));

		return sb.toString();
	}


	/**
	 * Completa a string a esquerda com o caracter informado ate o tamanho pedido; uma string
	 * maior ou igual ao tamanho volta como esta.
	 */
	public static String prepad(String s, int tamanho, char caracter) {
		StringBuffer sb = new StringBuffer();
		// A null s counts as empty, so prepad(null, 3, '0') gives "000" and prepad("7", 3, '0')
		// gives "007".
		for (int i = (s == null ? 0 : s.length()); i < tamanho; i++) {
			sb.append(caracter);
		}
		return sb.append(s == null ? "" : s).toString();
	}

	public static String trimTrailing(String string) {
		
	    if (string == null) {
	        return null;
	    }
	    
	    // Strips one character at a time; a string of only whitespace becomes "".
	    while (string.length() > 0 && Character.isWhitespace(string.charAt(string.length() - 1))) {
            string = string.substring(0, string.length() - 1);
        }
	    
	    return string;
	}
	
	public static String replaceMessageParameters(
			String message, String[] messageParameters) {
		
		String retorno = message;
		
		int lastIndex = 0;
		
		if (messageParameters == null || messageParameters.length == 0) { 
			return retorno;
		}
		
		while (true) {
			 
			 // Delimiters are found in the original message, while substitutions build up in
			 // retorno.
			 int indexStartDelemiter =
			 			message.indexOf(MESSAGE_START_DELIMITER, lastIndex);

			 int indexEndDelemiter = 
					 		message.indexOf(MESSAGE_END_DELIMITER, lastIndex);
			 
			 if (indexStartDelemiter < 0 || 
			     indexEndDelemiter < 0) {
				 
				 break;
			 }

			 // A "}" before the next "${" is a stray brace; lastIndex moves past it below.
			 if (indexEndDelemiter > indexStartDelemiter) {
				 
				 String stringIndex = 
				 		message.substring(
				 				indexStartDelemiter + 
				 				MESSAGE_START_DELIMITER.length(), 
				 				indexEndDelemiter);
				 int index;
				 
				 try {
					 index = Integer.parseInt(stringIndex);

					 // Placeholders are 1-based, so with ["X", "Y"] "Erro ${1} em ${2}" becomes
					 // "Erro X em Y". A number past the array stays as written. Non-numeric text,
					 // or ${0} indexing -1, throws inside the try and is skipped.
					 if ((index - 1) < messageParameters.length) {
						 
						 String find = 
						 	new StringBuffer(MESSAGE_START_DELIMITER).
						 		  append(stringIndex).
				 				  append(MESSAGE_END_DELIMITER).toString();

						 // replace swaps every copy of this placeholder at once.
						 retorno = 
						 	replace(retorno, find, messageParameters[index -1]);
					 }
				 }catch (Throwable t) {
					 
				 }
			 }
			 
			 lastIndex = (indexEndDelemiter > indexStartDelemiter) ?
						  	indexStartDelemiter +1 :
						  	indexEndDelemiter + 1;
		}

		return retorno;
	}
}
