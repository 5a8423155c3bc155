/*
 * Builds one quiz question for the category in CategoryScreen.selectedCategory: the question text,
 * one group of choice items, a score line and a bottom bar, with Ok and Back commands. Each of the
 * three load methods parses the category's XML file again and reads entry number current from it.
 * They share xmlEntries, questionCount and labels, and each call overwrites them. loadChoices also
 * puts the correct answer text in the static correctAnswer, which ResultScreen reads.
 */
package com.dravodex.celebs;

import java.util.Vector;

import unnamed.ae;
import unnamed.an;
import unnamed.Entry;
import unnamed.as;
import unnamed.at;
import unnamed.CategoryParser;
import unnamed.cg;
import unnamed.ck;
import unnamed.cm;
import unnamed.cn;
import unnamed.t;

public final class QuestionScreen extends BaseScreen implements ae  {
	private unnamed.d choicesPanel = new unnamed.d();

	private unnamed.h choiceGroup = new unnamed.h();

	private unnamed.d questionPanel = new unnamed.d();

    private cg okCommand;
	private cg backCommand;
	private cm choiceItem;
	private String[] choices;
	private int correctIndex;
	private an scoreLabel = new an();
	private Vector xmlEntries = new Vector();
	private String[] imageNames;
	private String[] labels;
	private String[] answers;
	private int questionCount;
	private static int level;
	private unnamed.d listPanel = new unnamed.d();
	private final cn bottomBar;
	public static String correctAnswer;
	
	public QuestionScreen(GameNavigator navigator, String title, 
			int current, int playCount, int continueCount, int level){
		super(navigator,  title);
			onShow();
			// The level parameter is not used here; the static level is taken from
			// CategoryScreen.selectedCategory and picks the XML file in every load call.
			QuestionScreen.level = CategoryScreen.selectedCategory;
			form.f(false);
			// Width and height are read again after form.f(false), so the sizes set below use the
			// values from that point.
			width = form.j();
			height = form.k();
			form.a_13().a(0xCCCCCC);
					
			listPanel.a(new GameLayout(this));
			an questionLabel = new an();
			
			String questionText = loadQuestion(current,
					QuestionScreen.level);
			
			questionLabel.a(ck.a(questionText, true));
			questionLabel.f( getHeight() / 3);
					
			listPanel.a_18(questionLabel);
		    form.a_18(listPanel);

			unnamed.d questionListPanel = new unnamed.d( new as());
			choicesPanel.a(new GameLayout(this));
			choicesPanel.a_13().e(0);
			
			String choicesText = loadChoices(current, 
					QuestionScreen.level);

			// Splits the comma-separated choices; "A,B,C" would give three items, added in order
			// to both choiceGroup and choicesPanel.
			DelimitedTokenizer tk = new DelimitedTokenizer(choicesText, ",");
			while (tk.hasMoreTokens()) {
				choices = tk.getAllTokens();
			}
			
			for( int i = 0; i < choices.length; i++){
				
				choiceItem = new cm( choices[i]);
				choiceGroup.a(choiceItem);
				// Each choice is half the screen width plus 45, e.g. 165 for a width of 240.
				choiceItem.e( (getWidth() / 2) + 45 );
				choicesPanel.a_18(choiceItem);
			}

            // The entry's position is later compared with choiceGroup.a() + 1, so a position of 2
            // matches when choiceGroup.a() returns 1.
            correctIndex = Integer.parseInt(loadLabel(current, QuestionScreen.level));
			// In the score text below, level names the constructor parameter, which shadows the
			// static field.
			questionPanel.a( new GameLayout(this));
			// Example: 5 plays and 2 continues give (5 - 2) * 10 = 30 points.
			scoreLabel.d(" Level " + level + ":  With "
					 + ((playCount - continueCount) * 10) + " Points");
			scoreLabel.a_13().e(0xA0);
			questionPanel.a_18(scoreLabel);

			questionListPanel.a("North", choicesPanel);
			questionListPanel.a("South", questionPanel);

			form.a_18(questionListPanel);

	        bottomBar = new cn(GameNavigator.app);
	        bottomBar.y();
	        bottomBar.f(getHeight() / 8);	        
	        form.a_18(bottomBar);
				
	        backCommand = new cg("Back", 0);
			okCommand = new cg(
					"Ok", 1);

			form.f(okCommand);
			form.f(backCommand);

			form.a(this);
			
	}

	public final void a(t c) {
	    // choiceGroup.a() + 1 is integer addition done before the string concatenation, so a
	    // returned 1 gives "2" and a returned -1 gives "0". Back is checked first, so it works
	    // with no choice made. With "0", any other command shows the alert. Ok with a nonzero
	    // answer asks for "Play The Game" on a match with correctIndex and for "Continue Playing"
	    // otherwise.
	    String answer = choiceGroup.a() +1 + "";
		if (c.a_2() == backCommand){
			navigator.showScreen("Back Selector");
		    			
		}else if (c.a_2() == okCommand
				&& Integer.parseInt(answer) > 0){
			if (correctIndex == Integer.parseInt(answer)){
			    	navigator.showScreen("Play The Game");
			    	
				}
			else {
				navigator.showScreen("Continue Playing");
			} 
			
		} else if (Integer.parseInt(answer) == 0){
			at.a("NOT SELECTED!!",
					"Ensure you select your answer!!!",
					"OK", null);
		}
		
		}

	/**
	 * Returns the entry's position string. When parsing or indexing fails it shows an alert and
	 * returns an empty string. Only levels 0 to 3 select a file.
	 */
	private String loadLabel(final int currentQuestion, final int level) {

		String entryLabel = "";

		try {
			CategoryParser p = new CategoryParser();

			if (level == 0) {
				p.parse("/res/WebsiteNames.xml");
			} else if ((level == 1)) {
				p.parse("/res/Watches.xml");
			} else if ((level == 2)) {
				p.parse("/res/PhoneBrands.xml");
			} else if ((level == 3)) {
				p.parse("/res/Alcohol.xml");
			}

			xmlEntries = p.getEntries();
			questionCount = xmlEntries.size();
			labels = new String[questionCount];
			Entry entry = (Entry) xmlEntries
					.elementAt(currentQuestion);
			labels[currentQuestion] = entry.getPosition();
			entryLabel = labels[currentQuestion];

			System.out.println("Answer Position Choice: " + entryLabel);

		} catch (Exception e) {
			at.a("ERROR!!",
					"The application encountered an Error" + e,
					"OK", null);
		}
		return entryLabel;
	}

	/**
	 * Returns the entry's image value, which the constructor turns into the question label;
	 * getName() is stored in imageNames but not returned.
	 */
	private String loadQuestion(final int currentQuestion, final int level) {

		String question = "";

		try {
			CategoryParser p = new CategoryParser();

			if (level == 0) {
				p.parse("/res/WebsiteNames.xml");
			} else if ((level == 1)) {
				p.parse("/res/Watches.xml");
			} else if ((level == 2)) {
				p.parse("/res/PhoneBrands.xml");
			} else if ((level == 3)) {
				p.parse("/res/Alcohol.xml");
			}

			xmlEntries = p.getEntries();
			questionCount = xmlEntries.size();
			labels = new String[questionCount];
			imageNames = new String[questionCount];
			Entry entry = (Entry) xmlEntries
					.elementAt(currentQuestion);
			labels[currentQuestion] = entry.getImage();
			imageNames[currentQuestion] = entry.getName();
			question = labels[currentQuestion];

			System.out.println("Question: " + question);

		} catch (Exception e) {
			at.a("ERROR!!",
					"The application encountered an Error" + e,
					"OK", null);
		}
		return question;
	}
	
	/**
	 * Returns the raw comma-separated choices string and sets correctAnswer to the entry's text;
	 * the constructor calls it after loadQuestion and before loadLabel.
	 */
	private String loadChoices(final int currentQuestion, final int level) {

		String questionChoices = "";

		try {
			CategoryParser p = new CategoryParser();

			if (level == 0) {
				p.parse("/res/WebsiteNames.xml");
			} else if ((level == 1)) {
				p.parse("/res/Watches.xml");
			} else if ((level == 2)) {
				p.parse("/res/PhoneBrands.xml");
			} else if ((level == 3)) {
				p.parse("/res/Alcohol.xml");
			}

			xmlEntries = p.getEntries();
			questionCount = xmlEntries.size();
			labels = new String[questionCount];
			answers = new String[questionCount];
			Entry entry = (Entry) xmlEntries
					.elementAt(currentQuestion);
			labels[currentQuestion] = entry.getChoices();
			answers[currentQuestion] = entry.getText();
			QuestionScreen.correctAnswer = answers[currentQuestion];
			questionChoices = labels[currentQuestion];

			System.out.println("Choices: " + questionChoices);
			System.out.println("Correct Answer: " + QuestionScreen.correctAnswer);

		} catch (Exception e) {
			at.a("ERROR!!",
					"The application encountered an Error" + e,
					"OK", null);
		}
		return questionChoices;
	}

}
