/*
 * Declares nothing and exists only as a type for implementers to carry.
 */
package app.model3

interface PromptProvider
