package brisavio.acrehectareconverter;

import java.text.DecimalFormat;

public class Convert {
  /**
   * Shared static field written by both methods, so concurrent calls can overwrite each other's
   * value.
   */
  static double inputValue;
  
  /**
   * Up to five fraction digits, trailing zeros dropped and no forced integer digit, so 2 acres
   * prints "0.80937" and 0.25 hectares in acres prints ".61776".
   */
  public static DecimalFormat df = new DecimalFormat("#.#####");
  
  // Acres to hectares; returns an empty string when the input is not a number
  public static String oneToTwo(String inputString) {
    String result = "";
    try {
      inputValue = Double.parseDouble(inputString);
      result = df.format(inputValue * 0.404685642D);
    } catch (Exception e) {}
    return result;
  }
  
  // Hectares to acres; returns an empty string when the input is not a number
  public static String twoToOne(String inputString) {
    String result = "";
    try {
      inputValue = Double.parseDouble(inputString);
      result = df.format(inputValue / 0.404685642D);
    } catch (Exception e) {}
    return result;
  }
}
