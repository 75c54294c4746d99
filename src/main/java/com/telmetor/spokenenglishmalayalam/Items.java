/*
 * Holds the app's lesson catalogue as entries of a lesson label, an English title and a Malayalam
 * text. Each static builder replaces one shared static list with a new list for a single category
 * and returns it, so getItems only reflects whichever builder ran last. The main-category
 * builder's list order is the index contract Main uses to pick titles for its buttons. toString
 * exposes only the lesson label, which is what a plain list of these items displays.
 */
package com.telmetor.spokenenglishmalayalam;

import java.io.Serializable;
import java.util.ArrayList;

public class Items implements Serializable {
	/**
	 * A fixed version ID lets serialized Items be read back as long as the fields keep the same
	 * layout.
	 */
	private static final long serialVersionUID = -6099312954099962806L;
	/**
	 * The lesson label is the text toString returns; the English and Malayalam fields hold the
	 * entry's two titles as given.
	 */
	private String Lesson;
	private String English;
	private String Malayalam;
	/**
	 * Every builder below writes over this list, so it holds only the most recently built category
	 * and stays null until some builder runs.
	 */
	private static ArrayList<Items> items;
	/**
	 * Six menu labels; the first four match, in order, the English titles built by getMainItems.
	 */
	static String[] Headlines = { "Basics", "Conversations", "Useful Words",
			"Proverbs", "Register", "Exit" };

	/**
	 * Stores the three strings exactly as passed, with no null or empty checks.
	 */
	public Items(String lesson, String eng, String mal) {
		Lesson = lesson;
		English = eng;
		Malayalam = mal;
	}

	public String getLesson() {
		return Lesson;
	}

	public String getEnglish() {
		return English;
	}

	public String getMalayalam() {
		return Malayalam;
	}

	/**
	 * Returns the shared list without rebuilding it, so the result depends on call order: after
	 * getConversation it holds 34 entries, after getMainItems 4, and before any builder it is
	 * null.
	 */
	public static ArrayList<Items> getItems() {
		return items;
	}

	/**
	 * Builds the four top-level categories; Main reads entries 0 to 3 by position, so reordering
	 * them changes which title each home button stores.
	 */
	public static ArrayList<Items> getMainItems() {
		items = new ArrayList<Items>();
		items.add(new Items("Lesson 1", "Basics", "ASn\u00d8m\\\u00a7\u00c4"));
		items.add(new Items("Lesson 2", "Conversations", "kw`mjW\u00a7\u00c4"));
		items.add(new Items("Lesson 3", "Useful Words", "D]tbmK{]Zamb hm\u00a1pI\u00c4"));
		items.add(new Items("Lesson 4", "Proverbs", "]gs\u00f4m\u00f1pI\u00c4"));
		return items;
	}

	/**
	 * Builds the 11 basics lessons, labelled Lesson 1 to Lesson 11 in list order, and makes them
	 * the shared list.
	 */
	public static ArrayList<Items> getBasics() {
		items = new ArrayList<Items>();
		items.add(new Items("Lesson 1", "Letters", "A\u00a3c\u00a7\u00c4\u200c"));
		items.add(new Items("Lesson 2", "Parts of speech", "i\u00d0hn`mKw\u200c"));
		items.add(new Items("Lesson 3", "Singular and plural",
				"GIhN\\hpw _lphN\\hpw"));
		items.add(new Items("Lesson 4", "Auxillary Verbs and Full Verbs",
				"klmb {InbIfpw ]q\u00c0\u00ae {InbIfpw"));
		items.add(new Items("Lesson 5", "Have, Has, Had", "D\u00efv, D\u00efmbncp\u00f3p"));
		items.add(new Items("Lesson 6", "Interrogative words", "tNmZy ]Z\u00a7\u00c4"));
		items.add(new Items("Lesson 7",
				"Can, Could, May, Might, Will, Would, Shall, Should",
				"IgnbpI, Ignbpambncp\u00f3p, Bbncn\u00a1s\u00ab, Bhmw, Bbncn\u00a1pw, BIpsa\u00f3v, Bhpw, BIWw"));
		items.add(new Items("Lesson 8",
				"Must, Ought to, Used to, Need, Dare",
				"Xo\u00c0\u00a8bmbpw, sNt\u00bf\u00efXp\u00efv, ]Xnhmbn sN\u00bfmdp\u00efmbncp\u00f3p, Bhiyambn hcnI, ss[cys\u00b8SpI"));
		items.add(new Items("Lesson 9", "Active voice and Passive Voice",
				"I\u00c0\u00afcn {]tbmKhpw I\u00c0\u00bdWn {]tbmKhpw"));
		items.add(new Items("Lesson 10", "Greetings", "A`nhmZ\\\u00a7\u00c4"));
		items.add(new Items("Lesson 11", "Formalities and Manners",
				"BZc acymZI\u00c4"));
		return items;
	}

	/**
	 * Builds 34 conversation lessons labelled Lesson 1 to Lesson 34; Lessons 8 and 34 share the
	 * same English title, so only the label tells those two entries apart.
	 */
	public static ArrayList<Items> getConversation() {
		items = new ArrayList<Items>();
		items.add(new Items("Lesson 1", "Conversation between Rema and Lekha",
				"cabpw teJbpw X\u00bdnep\u00c5 kw`mjWw"));
		items.add(new Items("Lesson 2",
				"Conversation between Ramesh and Suresh",
				"ctajpw kptcjpw X\u00bdnep\u00c5 kw`mjWw"));
		items.add(new Items("Lesson 3",
				"Conversation between two friends", "c\u00efv kply\u00afp\u00a1\u00c4 X\u00bdnep\u00c5 kw`mjWw"));
		items.add(new Items("Lesson 4", "Conversation between Ramu and Gopal",
				"cmaphpw tKm]mepw X\u00bdnep\u00c5 kw`mjWw"));
		items.add(new Items("Lesson 5",
				"Conversation between Teacher and student",
				"A\u00b2ym]I\\pw hnZym\u00c0\u00b0nbpw X\u00bdnep\u00c5 kw`mjWw"));
		items.add(new Items("Lesson 6", "At a hotel reception",
				"Hcp tlm\u00ab\u00f0 dnsk]vj\\n\u00f0"));
		items.add(new Items("Lesson 7", "Traveler and taxi driver",
				"bm{X\u00a1mc\\pw SmIvkn ss{Uhdpw"));
		items.add(new Items("Lesson 8", "At the railway station",
				"sdbn\u00f0th kvt\u00e4j\\n\u00f0"));
		items.add(new Items("Lesson 9", "In a grocery store",
				"Hcp ]eNc\u00a1p ISbn\u00f0"));
		items.add(new Items("Lesson 10", "In a Bank", "Hcp _m\u00a6n\u00f0"));
		items.add(new Items("Lesson 11", "In a textile showroom",
				"Hcp hkv{X hnev]\\imebn\u00f0"));
		items.add(new Items("Lesson 12", "Doctor and Patient",
				"tUm\u00cedpw tcmKnbpw"));
		items.add(new Items("Lesson 13", "Soman and Ravi", "tkma\\pw chnbpw"));
		items.add(new Items("Lesson 14", "A Birthday Party",
				"Hcp ]nd\u00f3m\u00c4 BtLmjw"));
		items.add(new Items("Lesson 15", "Teacher and Guardian",
				"A\u00b2ym]I\\pw c\u00a3I\u00c0\u00afmhpw"));
		items.add(new Items("Lesson 16", "In a Restaurant",
				"Hcp t`mP\\imebn\u00f0"));
		items.add(new Items("Lesson 17", "In The Market", "N\u00b4bn\u00f0"));
		items.add(new Items("Lesson 18", "At The Post Office",
				"t]mkvt\u00e4m^okn\u00f0"));
		items.add(new Items("Lesson 19", "At a Book Stall",
				"Hcp _p\u00a1vkvdmfn\u00f0"));
		items.add(new Items("Lesson 20",
				"Conversation between House Owner and Painter",
				"ho\u00abpSa\u00d8\\pw s]bn\u00e2dpw X\u00bdnep\u00c5 kw`mjWw"));
		items.add(new Items("Lesson 21", "Introducing Self and Others",
				"]cnNbs\u00b8S\u00f0"));
		items.add(new Items("Lesson 22", "Mother and Son", "A\u00bdbpw aI\\pw"));
		items.add(new Items("Lesson 23", "Talking to a Student",
				"hnZym\u00c0\u00b0nbpambp\u00c5 kw`mjWw"));
		items.add(new Items("Lesson 24", "Getting ready to go",
				"t]mIm\\p\u00c5 X\u00bfmsdSp\u00b8v"));
		items.add(new Items("Lesson 25", "Asking the way", "hgn tNmZn\u00a1\u00f0"));
		items.add(new Items("Lesson 26", "Inquiry about a patient",
				"tcmKnsb\u00b8\u00e4nbp\u00c5 A\u00e5thjWw"));
		items.add(new Items("Lesson 27", "Talking to a doctor",
				"tUm\u00cetdmSp\u00c5 kw`mjWw"));
		items.add(new Items("Lesson 28", "At the general store",
				"P\\d\u00f0 kvt\u00e4mdn\u00f0"));
		items.add(new Items("Lesson 29", "Buying a present",
				"k\u00bdm\\w hm\u00a7pt\u00bcm\u00c4"));
		items.add(new Items("Lesson 30",
				"Discussing movies and T.V. programs",
				"Ne\u00a8n{X\u00a7sfbpw Sn.hn ]cn]mSnIsfbpw ]\u00e4nbp\u00c5 N\u00c0\u00a8"));
		items.add(new Items("Lesson 31", "Entertaining a guest",
				"AXnYn kev\u00a1mcw"));
		items.add(new Items("Lesson 32", "A birthday party",
				"P\u00f2Zn\\ ]m\u00c0\u00abn"));
		items.add(new Items("Lesson 33", "At the bus stop",
				"_kvt\u00e4m\u00b8n\u00f0"));
		items.add(new Items("Lesson 34", "At the railway station",
				"sdbn\u00f0th kvt\u00e4j\\n\u00f0"));
		return items;
	}

	/**
	 * Builds the 20 vocabulary topics with the same Lesson n label pattern, again replacing the
	 * shared list.
	 */
	public static ArrayList<Items> getUsefulWords() {
		items = new ArrayList<Items>();
		items.add(new Items("Lesson 1", "Ailments", "tcmK\u00a7\u00c4"));
		items.add(new Items("Lesson 2", "Animals", "arK\u00a7\u00c4"));
		items.add(new Items("Lesson 3", "Birds", "]\u00a3nI\u00c4"));
		items.add(new Items("Lesson 4", "Buildings", "sI\u00abnS\u00a7\u00c4"));
		items.add(new Items("Lesson 5", "Flowers & Plants",
				"]pjv]\u00a7fpw sNSnIfpw "));
		items.add(new Items("Lesson 6", "Food & Drinks", "`\u00a3W]m\\ob\u00a7\u00c4"));
		items.add(new Items("Lesson 7", "Fruits", "]g\u00a7\u00c4"));
		items.add(new Items("Lesson 8", "Household Articles", "Krtlm]IcW\u00a7\u00c4"));
		items.add(new Items("Lesson 9", "Human Body", "a\\pjyicocw"));
		items.add(new Items("Lesson 10", "Jewels & Ornaments",
				"cXv\\\u00a7fpw B`cW\u00a7fpw"));
		items.add(new Items("Lesson 11", "Minerals", "[mXp]Zm\u00c0\u00b0\u00a7\u00c4"));
		items.add(new Items("Lesson 12", "Musical Instruments",
				"kwKotXm]IcW\u00a7\u00c4"));
		items.add(new Items("Lesson 13", "Occupations", "sXmgnepI\u00c4"));
		items.add(new Items("Lesson 14", "Relations", "_\u00d4\u00a7\u00c4"));
		items.add(new Items("Lesson 15", "Spices & Herbs",
				"kpK\u00d4hyRvP\\\u00a7fpw Huj[\u00a7fpw"));
		items.add(new Items("Lesson 16", "Stationery", "teJ\\kma{KnI\u00c4"));
		items.add(new Items("Lesson 17", "Tools", "]Wnbmbp[\u00a7\u00c4"));
		items.add(new Items("Lesson 18", "Trees", "ac\u00a7\u00c4"));
		items.add(new Items("Lesson 19", "Vegetables", "]\u00a8\u00a1dnI\u00c4"));
		items.add(new Items("Lesson 20", "Worms & Reptiles", "]pgp\u00a1fpw CgP\u00b4p\u00a1fpw"));
		return items;
	}

	/**
	 * Builds four entries with the same label pattern, overwriting the shared list like the other
	 * builders.
	 */
	public static ArrayList<Items> getProverbs() {
		items = new ArrayList<Items>();
		items.add(new Items("Lesson 1", "kjyjk", "rweer"));
		items.add(new Items("Lesson 2", "gmb", "waws"));
		items.add(new Items("Lesson 3", "wer", "bcxb"));
		items.add(new Items("Lesson 4", "hjh", "sae"));
		return items;
	}

	/**
	 * Returns only the lesson label, so a default list adapter over these items shows "Lesson n"
	 * and neither title.
	 */
	@Override
	public String toString() {
		return getLesson();
	}

}
