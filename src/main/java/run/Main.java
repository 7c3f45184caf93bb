/*
 * Runs a sample: loads every profile, then prints each candidate language and its probability for
 * a short text.
 */
package run;

import com.vellara.diltanima.ErrorMessages;
import com.vellara.diltanima.LanguageDetectionManager;
import com.vellara.diltanima.LanguageDetectionManagerImpl;
import com.vellara.diltanima.MiyaDilTanimaHatasi;

public class Main {

	public static void main(String[] args) throws MiyaDilTanimaHatasi {
		LanguageDetectionManager ldm = new LanguageDetectionManagerImpl(null);
		if(ldm == null)
			throw new MiyaDilTanimaHatasi(ErrorMessages.getString("LanguageDetectionManager"));
		// Prints the list's toString form, with one entry per candidate language.
		System.out.println(ldm.detectAll("yusuf gel"));
	}
	
	

}
