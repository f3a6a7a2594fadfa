/*
 * Holds where one packed entry sits: its byte offset and its length.
 */
package com.miterix.util;

class Data {
	int index;
	int size;
}
