package com.dravodex.celebs;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Like a StringTokenizer, but with 2 types of delimiters and ability to return
 * delimiter tokens.
 */
public final class DelimitedTokenizer implements Enumeration {

  /** The string to tokenize */
  private String input;
  /** The length of the string. */
  private int inputLength;

  /** The normal delimiters to use -- no delimiter tokens */
  private String delimiters;
  /** Extra delimiters to use -- return delimiter tokens also */
  private String extraDelimiters;

  /** Next character location to examine */
  private int position;

  /**
   * True when the last scan stopped on an empty token
   * between delimiters.
   */
  private boolean delimiterHit;

  /**
   * The highest character among all delimiters; characters above it
   * are never delimiters.
   */
  private char maxDelimiter;

  /**
   * When true, empty tokens are reported for leading, trailing
   * and adjacent delimiters.
   */
  private boolean emitTokens;

  /** Position where tokenizing started. */
  private int tokenStart;

  /**
   * Cached count of the remaining tokens, or -1 when it is not known.
   */
  private int tokenCount;

  private DelimitedTokenizer(String string, String standardDelimiters, String returnDelimiters) {
	// The return delimiters are dropped here: null is passed, so every public instance treats all
	// delimiters as plain separators.
	this(string, standardDelimiters, null, false);
  } 

  /**
   * Create a Tokenizer for the given String and
   * the given standard and return delimiters.
   *
   * @param string             The String to tokenize
   * @param standardDelimiters The standard delimiters to use
   * @param returnDelimiters   The delimiters to return in tokenList.
   * @param useTokenSet        Ignored.
   */
  private DelimitedTokenizer(String string, String standardDelimiters, String returnDelimiters, boolean useTokenSet) {
    setDelimiters(standardDelimiters, returnDelimiters);
    // Delimiters are set before this null check, so a null string throws only after the delimiter
    // fields are filled.
    if (string == null) throw new NullPointerException();
	input = string;
	inputLength = input.length();
    // next char to look at
	position = inputLength > 0? 0: -1;
    delimiterHit = false;
    tokenStart = 0;
    tokenCount = -1;
	emitTokens = false;
  }

  /**
   * Create a tokenizer that does not return delimiters in the
   * string tokenList.
   *
   * @param string         The String to tokenize
   * @param delimiters  The delimiters to use.
   */
  
  public DelimitedTokenizer(String string, String delimiters) {
      this(string, delimiters, null);
  }

  private void setDelimiters(String standardDelimiters, String returnDelimiters) {
    delimiters = standardDelimiters;
    extraDelimiters = returnDelimiters;
    // The position is still 0 when the constructor calls this, so tokenStart becomes 0.
    if (position != -1) tokenStart = position;
    else tokenStart = inputLength;

    // find the highest delimiter character
    maxDelimiter = 0;
    // The bound checks delimiters but reads standardDelimiters; these are the same string because
    // of the assignment above.
    for (int i = 0 ; delimiters != null && i < delimiters.length() ; i++)
      if (maxDelimiter < standardDelimiters.charAt(i))
        maxDelimiter = standardDelimiters.charAt(i);
    for (int i = 0 ; extraDelimiters != null && i < extraDelimiters.length() ; i++)
      if (maxDelimiter < extraDelimiters.charAt(i))
        maxDelimiter = extraDelimiters.charAt(i);
    tokenCount = -1;
  }
    
  public final boolean hasMoreTokens()
  {
    // A cached count answers at once. Otherwise the scanner looks ahead and then restores position
    // and delimiterHit, so this call does not consume a token.
    if (tokenCount == 0)
      return false;
    else if (tokenCount > 0)
      return true;

    int savePosition = position;
    boolean saveDelimiterHit = delimiterHit;
    int startPosition = position;
    boolean startDelimiterHit = delimiterHit;
    boolean success = scanToken();
    // The loop ends once a scan changes neither position nor delimiterHit, which means the input
    // is used up. Scans that only skip a delimiter return false and keep the loop going.
    while (position != startPosition || delimiterHit != startDelimiterHit) {
      if (success) {
        position = savePosition;
        delimiterHit = saveDelimiterHit;
        return true;
      }
      startPosition = position;
      startDelimiterHit = delimiterHit;
      success = scanToken();
    }
    position = savePosition;
    delimiterHit = saveDelimiterHit;
    return false;
  }

  private String nextToken()
  {

    int startPosition = position;
    boolean startDelimiterHit = delimiterHit;

    boolean success = scanToken();
    while (position != startPosition || delimiterHit != startDelimiterHit) {
      if (success) {
        // When the count is unknown it is -1 and falls further below zero; only a non-negative
        // cache is trusted, so a negative value stays "unknown".
        tokenCount--;
        if (delimiterHit)
          return "";
        else
          return input.substring(startPosition, position != -1? position: inputLength);
      }
      startPosition = position;
      startDelimiterHit = delimiterHit;
      success = scanToken();
    }
    // Thrown once no scan moves the state, matching the Enumeration contract.
    throw new NoSuchElementException();
  }

  private boolean scanToken() {
    // This block and the other emitTokens branches run only when emitTokens is true, and every
    // constructor sets it to false.
    if (emitTokens && !delimiterHit) {
      if (tokenStart == position || (position == -1 && inputLength == tokenStart)) {
        if (inputLength == tokenStart) {
          delimiterHit = true;
          return true;
        }
        char chr = input.charAt(position);
        // We do a lookup on either a char being any type of delimiter.
        if ((chr <= maxDelimiter
            && (   (delimiters != null && delimiters.indexOf(chr) != -1)
                || (extraDelimiters != null && extraDelimiters.indexOf(chr) != -1)))) {
          delimiterHit = true;
          return true;
        }
      }
    }

    if (position != -1) {
      char chr = input.charAt(position);

      if (emitTokens) {
        if (!delimiterHit && (position > tokenStart)) {
          char previousChar = input.charAt(position - 1);
          // We do a lookup on the two consective chars being any type of delimiter.
          if (chr <= maxDelimiter && previousChar <= maxDelimiter
            &&  (   (delimiters != null && delimiters.indexOf(chr) != -1)
                 || (extraDelimiters != null && extraDelimiters.indexOf(chr) != -1))
            && (   (delimiters != null && delimiters.indexOf(previousChar) != -1)
                 || (extraDelimiters != null && extraDelimiters.indexOf(previousChar) != -1)) ) {
            delimiterHit = true;
            return true;
          }
        }
      }

      int nextPosition;
      // Finds the next delimiter after the current character, or -1 if the token runs to the end.
      if (position < inputLength - 1) {
        nextPosition = position + 1;
        for (;; nextPosition++) {
          // Characters above maxDelimiter cannot be delimiters, so the indexOf lookups are skipped
          // for them.
          char nextChar = input.charAt(nextPosition); if (nextChar <= maxDelimiter) {
            // We do a lookup on any next token being any type of delimiter.
            if  ((   (delimiters != null && delimiters.indexOf(nextChar) != -1)
                     || (extraDelimiters != null && extraDelimiters.indexOf(nextChar) != -1)))
              break;
          }
          if (nextPosition == inputLength - 1) {
            nextPosition = -1;
            break;
          }
        }
      } else
        nextPosition = -1;
      
	  if ((chr <= maxDelimiter &&
      		   ((delimiters != null && delimiters.indexOf(chr) != -1)
            	|| (extraDelimiters != null && extraDelimiters.indexOf(chr) != -1))) ) {
        // We have a delimiter -- are we return-a-delimiter token?
        if (extraDelimiters != null && extraDelimiters.indexOf(chr) != -1) {
            delimiterHit = false;
            position = (position < inputLength - 1)? position + 1: -1;
            return true;
        } else {
            delimiterHit = false;
            position = (position < inputLength - 1)? position + 1: -1;
            return false;
        }
      } else {
        delimiterHit = false;
        position = nextPosition;
        return true;
      }
    } else {
      // Look for a dangling delimiter
	  char chr;
      if (emitTokens && !delimiterHit
            && inputLength > 0 && (chr = input.charAt(inputLength - 1)) <= maxDelimiter
            &&  (   (delimiters != null && delimiters.indexOf(chr) != -1)
                 || (extraDelimiters != null && extraDelimiters.indexOf(chr) != -1)) ) {
          delimiterHit = true;
          return true;
      } else
        return false;
    }
  }

  public final boolean hasMoreElements()
  {
    return hasMoreTokens();
  }

  public final Object nextElement()
  {
    return nextToken();
  }

  /**
   * Returns the remaining tokens of the string as an array,
   * caching their count on the way.
   */
  public final String[] getAllTokens()
  {
    int count = 0;

    // Counts the tokens on a restored dry run so the array can be sized exactly; the count is
    // cached for hasMoreTokens.
    if (tokenCount < 0) {
      int savePosition = position;
      boolean saveDelimiterHit = delimiterHit;

      int startPosition = position;
      boolean startDelimiterHit = delimiterHit;
      boolean success = scanToken();
      while (position != startPosition || delimiterHit != startDelimiterHit) {
        if (success)
          count++;
        startPosition = position;
        startDelimiterHit = delimiterHit;
        success = scanToken();
      }
      position = savePosition;
      delimiterHit = saveDelimiterHit;
      tokenCount = count;
    }
    else
      count = tokenCount;

    String[] tokenArray = new String[count];
    int index = 0;
    // Uses up the tokenizer; a second call returns an empty array.
    while (hasMoreTokens()) {
      String token = nextToken();
      tokenArray[index++] = token;
    }
    return tokenArray;
  }
}
