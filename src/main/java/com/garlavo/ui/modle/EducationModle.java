/*
 * Pairs a display text, education_cn, with a code, education, both set at construction; toString
 * exposes only the text.
 */
package com.garlavo.ui.modle;

public class EducationModle {
	private String education_cn;
	private String education;

	/**
	 * Both arguments are Strings, so swapping them still compiles; the first one becomes the shown
	 * text. There is no no-arg constructor, so new EducationModle() does not compile.
	 */
	public EducationModle(String education_cn, String education) {
		this.education_cn = education_cn;
		this.education = education;
	}

	public String getEducation() {
		return education;
	}

	public String getEducation_cn() {
		return education_cn;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setEducation_cn(String education_cn) {
		this.education_cn = education_cn;
	}

	/**
	 * Returns education_cn so the picker, which shows its items through toString, shows the degree.
	 */
	@Override
	public String toString() {
		return education_cn;
	}
}
