/*
 * Wraps the langdetect library. The constructor loads language profiles into its static
 * DetectorFactory: either every file under the working directory's "profiles" folder, or only the
 * named ones after copying them into a separate folder. It then creates a detector to confirm the
 * factory is usable. Each later detect or detectAll call builds a fresh Detector from those shared
 * profiles. Library errors are rethrown as MiyaDilTanimaHatasi, with two known cases mapped to
 * localized messages.
 */
package com.vellara.diltanima;

import com.cybozu.labs.langdetect.Detector;
import com.cybozu.labs.langdetect.DetectorFactory;
import com.cybozu.labs.langdetect.LangDetectException;
import com.cybozu.labs.langdetect.Language;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

public class LanguageDetectionManagerImpl implements LanguageDetectionManager {

	/**
	 * Replaced by a new detector on every call, so it only holds the most recent one.
	 */
	private Detector detector;

	/**
	 * A null or empty list loads all profiles. Profiles go into the static factory, so building a
	 * second instance in the same JVM fails with the duplicate-profile error.
	 */
	public LanguageDetectionManagerImpl(List<String> langs) throws MiyaDilTanimaHatasi {
		if(langs != null && langs.size() > 0)
			belirtilenDilDosylariniYükle(langs);
		else
			dilDosyalarınıYükle();
		
		
		
			try {
				// Fails here if no profile was loaded, for example when none of the given names
				// matched a file.
				detector = DetectorFactory.create();
			} catch (LangDetectException ex) {
				throw new MiyaDilTanimaHatasi(ex.getMessage());
			}

		
	}

	@Override
	public String detect(String text) throws MiyaDilTanimaHatasi {
		if(text == null || text.equals(""))
			throw new MiyaDilTanimaHatasi(ErrorMessages.getString("text_null"));
			try {
				// A Detector keeps the text appended to it, so a new one per call stops earlier
				// input from mixing in.
				detector = DetectorFactory.create();
				detector.append(text);
				return detector.detect();
			} catch (LangDetectException ex) {
				throw new MiyaDilTanimaHatasi(ex.getMessage());
			}
	}

	@Override
	public List<Language> detectAll(String text) throws MiyaDilTanimaHatasi {
		List<Language> langs = null;
		if(text == null || text.equals(""))
			throw new MiyaDilTanimaHatasi(ErrorMessages.getString("text_null"));
		try {
			detector = DetectorFactory.create();
			detector.append(text);
			langs = detector.getProbabilities();
		}catch (LangDetectException ex) {
			throw new MiyaDilTanimaHatasi(ex.getMessage());
		}
		return langs;
	}
	
	private void dilDosyalarınıYükle() throws MiyaDilTanimaHatasi{
		try {
			DetectorFactory.loadProfile(new File("profiles").getAbsolutePath());
		}
		// profil dosyaları daha önce yüklenmişse ya da hiç yüklenmemişse
		// buna özel hata fırlatılır.
		catch (Exception e) {
			// The library reports these cases only through message text, so substring checks
			// choose the localized message.
			if (e.getMessage().contains("duplicate the same language profile"))
				throw new MiyaDilTanimaHatasi(ErrorMessages.getString("duplicate_the_same_language_profile"));
			else if (e.getMessage().contains("need to load profiles"))
				throw new MiyaDilTanimaHatasi(ErrorMessages.getString("need_to_load_profiles"));
			else
				throw new MiyaDilTanimaHatasi(e.getMessage());
		}
	}
	
	private void belirtilenDilDosylariniYükle(List<String> customLangs) throws MiyaDilTanimaHatasi {
		File custDirectory = MiyaFileUtil.createDirectory();
		File profilesDirectory = new File("profiles");
		// listFiles returns null when "profiles" is missing or is not a directory.
		if(profilesDirectory.listFiles() == null)
			throw new MiyaDilTanimaHatasi(ErrorMessages.getString("need_to_load_profiles"));
		for(File f:profilesDirectory.listFiles()){
			// An entry must equal a profile's file name exactly, and entries that match no file
			// are silently ignored.
			if(customLangs.contains(f.getName())){
				FileChannel in;
				try {
					in = new FileInputStream(f.getAbsolutePath()).getChannel();
					FileChannel out = new FileOutputStream(custDirectory.getAbsolutePath()+"/"+f.getName()).getChannel();
				    in.transferTo(0, in.size(), out);
					in.close();
					out.close();
				} catch (IOException e) {
					// A failed copy is only printed, so that language is left out of the loaded
					// set.
					e.printStackTrace();
				}
			}
		}
		try {
			DetectorFactory.loadProfile(custDirectory.getAbsolutePath());
		} catch (LangDetectException e) {
			if (e.getMessage().contains("duplicate the same language profile"))
				throw new MiyaDilTanimaHatasi(ErrorMessages.getString("duplicate_the_same_language_profile"));
			else if (e.getMessage().contains("need to load profiles"))
				throw new MiyaDilTanimaHatasi(ErrorMessages.getString("need_to_load_profiles"));
			else
				throw new MiyaDilTanimaHatasi(e.getMessage());
				
		}
	}

}
