// Stand-in for the AdHub SDK's user profile (not the real SDK): keeps the demographics it is
// given; an age of -1 means none.
package com.sec.android.ad.d;

public class UserProfile {
	private final String gender;
	private final int age;
	private final String interests;

	public UserProfile(String gender, int age, String interests) {
		this.gender = gender;
		this.age = age;
		this.interests = interests;
	}

	public String getGender() {
		return gender;
	}

	public int getAge() {
		return age;
	}

	public String getInterests() {
		return interests;
	}
}
