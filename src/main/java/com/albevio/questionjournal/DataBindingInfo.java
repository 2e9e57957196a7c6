/*
 * Declares an empty public class DataBindingInfo with no members.
 */
package com.albevio.questionjournal;

public class DataBindingInfo {
}
