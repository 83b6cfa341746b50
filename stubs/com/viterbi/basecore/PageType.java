// Stand-in for the maker's ad wrapper com.viterbi.basecore (an ad SDK that is not served): pages that report a resume.
package com.viterbi.basecore;

public enum PageType {
    HOME, MINE
}
