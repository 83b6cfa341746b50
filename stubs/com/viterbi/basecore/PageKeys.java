// Stand-in for the maker's ad wrapper com.viterbi.basecore (an ad SDK that is not served): pages that ask for an ad.
package com.viterbi.basecore;

public enum PageKeys {
    PAGE_TWO, PAGE_THREE
}
