/*
 * Defines detection of a text's single most likely language, or of all candidate languages with
 * their probabilities.
 */
package com.vellara.diltanima;

import com.cybozu.labs.langdetect.Language;

import java.util.List;

public interface LanguageDetectionManager {
	public String detect(String text) throws MiyaDilTanimaHatasi;
	public List<Language> detectAll(String text) throws MiyaDilTanimaHatasi;
}
