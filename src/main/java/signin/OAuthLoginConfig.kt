package signin

/**
 * The settings of a sign-in through an OAuth provider. The code only tells them apart from other
 * values (LambdaDispatcher kind 28); no provider sign-in is built here.
 */
interface OAuthLoginConfig
