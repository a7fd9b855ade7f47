/*
 * Class without members; instances carry no data beyond their type.
 */
package com.zalrozo.locale.feature.main.wallet

class MoveToOffers
