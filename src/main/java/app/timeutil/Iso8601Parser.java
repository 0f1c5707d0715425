/*
 * Static helpers for reading fixed-position fields from text: a character test that stays within
 * bounds and a decimal parser over a substring range. A shared UTC TimeZone constant is also
 * provided.
 */
package app.timeutil;

import j$.util.DesugarTimeZone;

import java.util.TimeZone;

public abstract class Iso8601Parser {
   public static final TimeZone UTC = DesugarTimeZone.getTimeZone("UTC");

   public static boolean isCharAt(String value, int index, char expected) {
      boolean matches = false;
      // An index at or past the end yields false instead of an exception, but a negative index
      // still makes charAt throw.
      if (index < value.length()) {
         if (value.charAt(index) == expected) {
            matches = true;
         }
      }

      return matches;
   }

   public static int parseDigits(int beginIndex, int endIndex, String value) {
      // The range must lie inside the string and must not be reversed; otherwise a
      // NumberFormatException carrying the whole string is thrown.
      if (beginIndex >= 0 && endIndex <= value.length() && beginIndex <= endIndex) {
         int index;
         // accumulated as a negative number so that the full int range can be parsed
         int result;
         if (beginIndex < endIndex) {
            int next = beginIndex + 1;
            int digit = Character.digit(value.charAt(beginIndex), 10);
            if (digit >= 0) {
               index = next;
               result = -digit;
            } else {
               StringBuilder message = new StringBuilder("Invalid number: ");
               message.append(value.substring(beginIndex, endIndex));
               throw new NumberFormatException(message.toString());
            }
         } else {
            // An empty range skips the loop and returns 0.
            index = beginIndex;
            result = 0;
         }

         while(index < endIndex) {
            int next = index + 1;
            int digit = Character.digit(value.charAt(index), 10);
            if (digit >= 0) {
               // For "12", the first digit gives -1, then -1 * 10 - 2 = -12, which is negated to
               // return 12. Character.digit also accepts non-ASCII Unicode decimal digits.
               result = result * 10 - digit;
               index = next;
            } else {
               StringBuilder message = new StringBuilder("Invalid number: ");
               message.append(value.substring(beginIndex, endIndex));
               throw new NumberFormatException(message.toString());
            }
         }

         return -result;
      } else {
         throw new NumberFormatException(value);
      }
   }
}
