package app.mealplan

import app.repo.GraphqlRequests

/** The join flow's and the meal plan detail's name for the GraphQL requests (SwitchingProvider 32 builds it so). */
typealias MealPlanRepository = GraphqlRequests
