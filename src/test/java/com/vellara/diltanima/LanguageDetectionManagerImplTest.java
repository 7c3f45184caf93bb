/*
 * Checks that the manager detects languages, loads only the profiles it is given, and reports its
 * failures as MiyaDilTanimaHatasi. DetectorFactory keeps loaded profiles in shared static state,
 * so every test starts from a cleared factory.
 */
package com.vellara.diltanima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.cybozu.labs.langdetect.DetectorFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class LanguageDetectionManagerImplTest {

	private static final String TURKCE = "Bugün hava çok güzel, dışarı çıkıp parkta yürüyüş yapalım mı?";

	@Before
	public void profilleriTemizle() {
		// Profiles from an earlier test would stay loaded, and loading them again fails as a
		// duplicate.
		DetectorFactory.clear();
		// A fixed seed makes the detector's random sampling repeatable, so the expected results
		// stay stable.
		DetectorFactory.setSeed(0);
	}

	@Test
	public void herMetinKendiDiliyleCevaplanir() throws MiyaDilTanimaHatasi {
		// With an empty list the manager still detects English, German and Turkish, so profiles
		// for all three get loaded.
		LanguageDetectionManager ldm = new LanguageDetectionManagerImpl(new ArrayList<String>());
		assertEquals("en", ldm.detect("This is a simple English sentence about the weather today."));
		assertEquals("de", ldm.detect("Das ist ein einfacher deutscher Satz über das Wetter heute."));
		// The first candidate from detectAll is expected to be the language detect would give.
		assertEquals("tr", ldm.detectAll(TURKCE).get(0).lang);
	}

	@Test
	public void yalnizcaListelenenProfillerYuklenir() throws MiyaDilTanimaHatasi {
		LanguageDetectionManager ldm = new LanguageDetectionManagerImpl(Arrays.asList("de", "tr"));
		// The list is copied so it can be sorted, because load order is not part of the check.
		List<String> yuklenen = new ArrayList<String>(DetectorFactory.getLangList());
		Collections.sort(yuklenen);
		assertEquals(Arrays.asList("de", "tr"), yuklenen);
		assertEquals("tr", ldm.detect(TURKCE));
	}

	@Test
	public void hatalarMiyaDilTanimaHatasiOlarakGelir() throws MiyaDilTanimaHatasi {
		LanguageDetectionManager ldm = new LanguageDetectionManagerImpl(null);
		String bosMetin = ErrorMessages.getString("text_null");
		assertEquals(bosMetin, assertThrows(MiyaDilTanimaHatasi.class, () -> ldm.detect(null)).getMessage());
		// An empty text gets the same text_null message as a null text.
		assertEquals(bosMetin, assertThrows(MiyaDilTanimaHatasi.class, () -> ldm.detectAll("")).getMessage());

		String ikinciYukleme = ErrorMessages.getString("duplicate_the_same_language_profile");
		// The profiles loaded above are still in the factory, so any later construction fails,
		// even one that asks only for "de".
		assertEquals(ikinciYukleme, assertThrows(MiyaDilTanimaHatasi.class,
				() -> new LanguageDetectionManagerImpl(null)).getMessage());
		assertEquals(ikinciYukleme, assertThrows(MiyaDilTanimaHatasi.class,
				() -> new LanguageDetectionManagerImpl(Arrays.asList("de"))).getMessage());

		DetectorFactory.clear();
		// Once the factory is cleared, an unknown code fails with the library's own message rather
		// than a bundle message.
		assertEquals("need to load profiles", assertThrows(MiyaDilTanimaHatasi.class,
				() -> new LanguageDetectionManagerImpl(Arrays.asList("yok"))).getMessage());
	}

}
