package com.sun.sims.admin.cli;

import java.text.Collator;
import java.util.Locale;

public class CLICollatorSort {
    static protected final String sccs_id = "@(#)CLICollatorSort.java	1.3    03/09/99 SMI";
    
    protected String getClassVersion() {
        return sccs_id;
    }
    
    /**
     * The collator is taken from the default locale once, when the instance is built; changing the
     * locale later does not affect it.
     */
    private Collator mycollator = Collator.getInstance(Locale.getDefault());
    
    public String[] sort_insertion(String[] inputArray) {
        return sort_insertion(inputArray, null);
    }
    
    /**
     * The input array is never modified. When given, inputArrayIndices must be at least as long as
     * inputArray, and it ends up holding each sorted entry's index in the input.
     */
    public String[] sort_insertion(String[] inputArray,
    Integer[] inputArrayIndices) {
        /*
         * Insertion sort of a copy of the input, ordered by the collator
         * of the default locale. When inputArrayIndices is given, it
         * receives the original position of each sorted entry.
         */
        
        String[] sortedStringArray = new String[inputArray.length];
        String tempString = null;
        Integer tempInteger = null;
        
        for (int i = 0; i < inputArray.length; i++) {
            sortedStringArray[i] = inputArray[i];
            if(inputArrayIndices != null)
                inputArrayIndices[i] = new Integer(i);
        }
        
        // Start at the second item in the array ...
        for (int upone = 1; upone < sortedStringArray.length; upone++) {
            // Earlier passes only touch lower slots, so this is still inputArray[upone] and its
            // original index is upone.
            tempString = sortedStringArray[upone];
            
            // As long as we're not at the beginning of the array AND the
            // next item < the one we're at, move it up one slot.
            
            for (int s = upone - 1; (s >= 0) &&
            ( (mycollator.compare(sortedStringArray[s+1],
            sortedStringArray[s]))
            < 0);
            s--) {
                // The comparison is strictly less than, so equal entries keep their input order.
                // tempString is always the entry sinking down, so it goes straight into slot s.
                sortedStringArray[s+1]	= sortedStringArray[s];
                sortedStringArray[s]	= tempString;
                if(inputArrayIndices != null) {
                    tempInteger 		= inputArrayIndices[s];
                    inputArrayIndices[s]	= new Integer(upone);
                    inputArrayIndices[s+1]	= tempInteger;
                }
            }	// End big swap loop
        }		// End upward loop
        return sortedStringArray;
    }
}
